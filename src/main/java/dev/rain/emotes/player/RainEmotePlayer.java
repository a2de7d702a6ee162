/*
 * Controller that plays one triggered animation at a time. Its state handler always returns STOP,
 * so it animates only after play triggers something.
 */
package dev.rain.emotes.player;

import com.zigythebird.playeranim.animation.PlayerAnimationController;
import com.zigythebird.playeranimcore.animation.Animation;
import com.zigythebird.playeranimcore.animation.RawAnimation;
import com.zigythebird.playeranimcore.enums.PlayState;

import net.minecraft.class_11890;

/**
 * Single-animation playback controller for an avatar.
 */
public final class RainEmotePlayer extends PlayerAnimationController {
	public RainEmotePlayer(class_11890 avatar) {
		super(avatar, (controller, state, animationSetter) -> PlayState.STOP);
	}

	public void play(Animation animation, Animation.LoopType loopType, float startTick) {
		// Stopping first clears the running and queued animations, so the new emote replaces the
		// old one instead of following it.
		stop();
		triggerAnimation(RawAnimation.begin().then(animation, loopType), startTick);
	}

	@Override
	public void stop() {
		super.stop();
		stopTriggeredAnimation();
		animationQueue.clear();
	}
}
