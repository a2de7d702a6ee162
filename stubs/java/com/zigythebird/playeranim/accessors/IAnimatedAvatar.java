// Stand-in for Player Animation Library's access to an avatar's layers.
package com.zigythebird.playeranim.accessors;

import com.zigythebird.playeranim.animation.AvatarAnimManager;

public interface IAnimatedAvatar {
	AvatarAnimManager playerAnimLib$getAnimManager();
}
