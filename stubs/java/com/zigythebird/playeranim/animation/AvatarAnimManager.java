// Stand-in for Player Animation Library's layer stack of an avatar.
package com.zigythebird.playeranim.animation;

import java.util.TreeMap;

public class AvatarAnimManager extends TreeMap<Integer, PlayerAnimationController> {
	public void addAnimLayer(int priority, PlayerAnimationController layer) {
		put(priority, layer);
	}
}
