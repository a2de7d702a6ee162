// Stand-in for Player Animation Library's animation.
package com.zigythebird.playeranimcore.animation;

/**
 * Only a name is kept here, unlike the library's animation, which also carries timing and bone
 * data.
 */
public record Animation(String name) {
	public enum LoopType {
		DEFAULT
	}
}
