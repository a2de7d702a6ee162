// Stand-in for Player Animation Library's loader of Bedrock animation files.
package com.zigythebird.playeranimcore.loading;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zigythebird.playeranimcore.animation.Animation;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class UniversalAnimLoader {
	public static Map<String, Animation> loadAnimations(InputStream stream) {
		Map<String, Animation> animations = new HashMap<>();
		JsonElement json = new JsonParser().parse(new InputStreamReader(stream)).getAsJsonObject().get("animations");
		if (json != null) {
			for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
				// Only the key becomes the animation's name here, unlike the library's loader,
				// which parses each entry's keyframes.
				animations.put(entry.getKey(), new Animation(entry.getKey()));
			}
		}
		return animations;
	}
}
