// Stand-in for Player Animation Library's animation stages.
package com.zigythebird.playeranimcore.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	public final List<Stage> stages = new ArrayList<>();

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation then(Animation animation, Animation.LoopType loopType) {
		stages.add(new Stage(animation, loopType));
		return this;
	}

	public record Stage(Animation animation, Animation.LoopType loopType) {
	}
}
