/*
 * Lets callers reach the emote controller attached to an avatar; both default methods delegate to
 * the two abstract ones.
 */
package dev.rain.emotes.api;

import com.zigythebird.playeranimcore.animation.Animation;

import dev.rain.emotes.player.RainEmotePlayer;

public interface RainEmoteAvatar {
	RainEmotePlayer rainEmotes$getPlayer();

	void rainEmotes$play(Animation animation, Animation.LoopType loopType, float startTick);

	/**
	 * Starts at tick 0 with the default loop type.
	 */
	default void rainEmotes$play(Animation animation) {
		rainEmotes$play(animation, Animation.LoopType.DEFAULT, 0);
	}

	default void rainEmotes$stop() {
		rainEmotes$getPlayer().stop();
	}
}
