// Stand-in for Minecraft's Avatar, which owns its animation layers.
package net.minecraft;

import com.zigythebird.playeranim.accessors.IAnimatedAvatar;
import com.zigythebird.playeranim.animation.AvatarAnimManager;

public class class_11890 extends class_1309 implements IAnimatedAvatar {
	private final AvatarAnimManager animManager = new AvatarAnimManager();

	public class_11890(class_1299<? extends class_1309> entityType, class_1937 level) {
		super(entityType, level);
	}

	@Override
	public AvatarAnimManager playerAnimLib$getAnimManager() {
		return animManager;
	}
}
