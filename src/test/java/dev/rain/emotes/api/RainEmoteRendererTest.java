/*
 * Exercises the emote API end to end: load must give two named animations from the JSON resource,
 * controller must return the layer stored under priority 1000 in the avatar's manager, play must
 * set that layer's stage and start tick, and stop must clear the stage.
 */
package dev.rain.emotes.api;

import static dev.rain.emotes.api.RainEmoteRenderer.*;
import static org.junit.Assert.*;

import com.zigythebird.playeranimcore.animation.Animation;
import java.io.*;
import net.minecraft.*;
import org.junit.Test;

public class RainEmoteRendererTest {
	@Test
	public void emoteJobs() throws IOException {
		var emotes = load(getClass().getResourceAsStream("/emotes.json"));
		assertEquals(2, emotes.size());
		Animation wave = emotes.get("wave"), bow = emotes.get("bow");
		var avatar = new class_11890(new class_1299<>(), new class_1937());
		var player = controller(avatar);
		assertSame(player, avatar.playerAnimLib$getAnimManager().get(1000));
		play(avatar, wave);
		assertSame(wave, player.currentStage.animation());
		play(avatar, bow, Animation.LoopType.DEFAULT, 5);
		assertSame(bow, player.currentStage.animation());
		assertEquals(5, player.tick, 0);
		stop(avatar);
		assertNull(player.currentStage);
		// UniversalAnimLoader returns an empty map for an object without "animations", so this
		// IOException can only come from load itself.
		assertThrows(IOException.class, () -> load(new ByteArrayInputStream("{}".getBytes())));
		assertThrows(IllegalStateException.class, () -> play(null, wave));
	}
}
