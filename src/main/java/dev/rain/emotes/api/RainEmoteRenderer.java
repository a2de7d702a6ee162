/*
 * Loads emote animations from a path or stream, and forwards play and stop requests to the
 * controller that the mixin adds to class_11890 instances. The path overload opens and closes the
 * stream, then defers to the stream overload. The avatar helpers cast to RainEmoteAvatar and throw
 * when that interface is absent.
 */
package dev.rain.emotes.api;

import com.zigythebird.playeranimcore.animation.Animation;
import com.zigythebird.playeranimcore.loading.UniversalAnimLoader;

import dev.rain.emotes.player.RainEmotePlayer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_11890;

/**
 * Static helpers for loading emote animations and controlling avatars.
 */
public final class RainEmoteRenderer {
	private RainEmoteRenderer() {
	}

	public static Map<String, Animation> load(Path path) throws IOException {
		try (InputStream stream = Files.newInputStream(path)) {
			return load(stream);
		}
	}

	public static Map<String, Animation> load(InputStream stream) throws IOException {
		Map<String, Animation> animations = UniversalAnimLoader.loadAnimations(stream);
		// A null result and an empty result both count as a failed load, so a successful call
		// always returns at least one animation.
		if (animations == null || animations.isEmpty()) {
			throw new IOException("The emote file contains no animations.");
		}
		// Map.copyOf returns an unmodifiable copy and throws NullPointerException on null keys or
		// values.
		return Map.copyOf(animations);
	}

	public static RainEmotePlayer controller(class_11890 avatar) {
		Objects.requireNonNull(avatar, "avatar");
		if (avatar instanceof RainEmoteAvatar accessor) {
			return accessor.rainEmotes$getPlayer();
		}
		throw new IllegalStateException("Rain Emote Renderer mixin is not available on this avatar.");
	}

	public static void play(class_11890 avatar, Animation animation) {
		play(avatar, animation, Animation.LoopType.DEFAULT, 0);
	}

	public static void play(class_11890 avatar, Animation animation, Animation.LoopType loopType, float startTick) {
		Objects.requireNonNull(animation, "animation");
		// A null avatar fails the instanceof check and ends in the IllegalStateException below,
		// not a NullPointerException.
		if (avatar instanceof RainEmoteAvatar accessor) {
			accessor.rainEmotes$play(animation, loopType, startTick);
			return;
		}
		throw new IllegalStateException("Rain Emote Renderer mixin is not available on this avatar.");
	}

	public static void stop(class_11890 avatar) {
		controller(avatar).stop();
	}
}
