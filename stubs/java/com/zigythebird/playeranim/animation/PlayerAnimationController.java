// Stand-in for Player Animation Library's animation layer of an avatar.
package com.zigythebird.playeranim.animation;

import com.zigythebird.playeranimcore.animation.RawAnimation;
import com.zigythebird.playeranimcore.enums.PlayState;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.class_11890;

public class PlayerAnimationController {
	protected final Queue<RawAnimation.Stage> animationQueue = new ArrayDeque<>();
	public RawAnimation.Stage currentStage;
	public float tick;

	/**
	 * The avatar and handler are ignored in this stub, unlike the library's controller, which
	 * keeps the handler and asks it for a play state each tick.
	 */
	public PlayerAnimationController(class_11890 avatar, StateHandler handler) {
	}

	public void triggerAnimation(RawAnimation animation, float startTick) {
		animationQueue.addAll(animation.stages);
		currentStage = animationQueue.poll();
		tick = startTick;
	}

	public void stopTriggeredAnimation() {
		currentStage = null;
	}

	public void stop() {
		currentStage = null;
	}

	public interface StateHandler {
		PlayState handle(PlayerAnimationController controller, Object state, Object animationSetter);
	}
}
