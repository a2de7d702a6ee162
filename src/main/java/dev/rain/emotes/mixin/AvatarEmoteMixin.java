/*
 * Mixes RainEmoteAvatar into class_11890 and gives each instance its own RainEmotePlayer. When
 * construction finishes, that controller is registered as a layer in the animation manager the
 * player-animation library attaches to the avatar. The play and getPlayer methods both work on
 * that single controller.
 */
package dev.rain.emotes.mixin;

import com.zigythebird.playeranim.accessors.IAnimatedAvatar;
import com.zigythebird.playeranimcore.animation.Animation;

import dev.rain.emotes.api.RainEmoteAvatar;
import dev.rain.emotes.player.RainEmotePlayer;

import net.minecraft.class_11890;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_11890.class)
public abstract class AvatarEmoteMixin extends class_1309 implements RainEmoteAvatar {
	/**
	 * Set by the field initializer, which runs before the TAIL injection, so the layer
	 * registration receives an existing controller.
	 */
	@Unique
	private final RainEmotePlayer rainEmotes$player = new RainEmotePlayer((class_11890) (Object) this);

	protected AvatarEmoteMixin(class_1299<? extends class_1309> entityType, class_1937 level) {
		super(entityType, level);
	}

	@Inject(method = "<init>(Lnet/minecraft/class_1299;Lnet/minecraft/class_1937;)V", at = @At("TAIL"))
	private void rainEmotes$attachLayer(
			class_1299<? extends class_1309> entityType,
			class_1937 level,
			CallbackInfo callback
	) {
		((IAnimatedAvatar) this).playerAnimLib$getAnimManager().addAnimLayer(1000, rainEmotes$player);
	}

	@Override
	public RainEmotePlayer rainEmotes$getPlayer() {
		return rainEmotes$player;
	}

	@Override
	public void rainEmotes$play(Animation animation, Animation.LoopType loopType, float startTick) {
		rainEmotes$player.play(animation, loopType, startTick);
	}
}
