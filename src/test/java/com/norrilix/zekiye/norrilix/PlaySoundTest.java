/*
 * Drives the four sound screens through two shared helpers. One records every MediaPlayer
 * Robolectric creates, taps two buttons and checks player states before and after the activity is
 * torn down. The other calls PlaySound with a name expected to have no raw resource and reads back
 * the toast. Each screen exposes its current player as mediaPlr, which the lambdas read.
 */
package com.norrilix.zekiye.norrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

/** The rules behind each screen's own PlaySound. */
@RunWith(RobolectricTestRunner.class)
public class PlaySoundTest {

	@Before
	public void mediaAsOnADevice() {
		RawMedia.install(RuntimeEnvironment.getApplication());
	}

	private static <T extends Activity> void assertSecondTapStopsTheFirstAndNoPlayerOutlivesTheScreen(Class<T> screen, int first, int second, Function<T, MediaPlayer> player) {
		List<MediaPlayer> created = new ArrayList<>();
		// The create listener is static and replaced on each helper call, so created holds only
		// players made while this screen runs, including any made during setup.
		ShadowMediaPlayer.setCreateListener((each, shadow) -> created.add(each));
		ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
		controller.get().findViewById(first).performClick();
		// Captured before the second tap because mediaPlr is then overwritten by the new player;
		// END is the shadow state after release, so stopping alone would not pass.
		MediaPlayer previous = player.apply(controller.get());
		controller.get().findViewById(second).performClick();
		assertEquals(State.END, shadowOf(previous).getState());
		assertEquals(State.STARTED, shadowOf(player.apply(controller.get())).getState());
		// Full teardown through destroy; every recorded player, not just the latest, must have
		// reached END, so any player dropped without release fails here.
		controller.pause().stop().destroy();
		for (MediaPlayer each : created) {
			assertEquals(screen + " left a player unreleased", State.END, shadowOf(each).getState());
		}
	}

	@Test
	public void aSecondTapStopsAndReleasesThePreviousSoundAndLeavingReleasesTheRest() {
		assertSecondTapStopsTheFirstAndNoPlayerOutlivesTheScreen(Letters.class, R.id.btna, R.id.btnb, letters -> letters.mediaPlr);
		assertSecondTapStopsTheFirstAndNoPlayerOutlivesTheScreen(sayilar.class, R.id.imageButton, R.id.imageButton2, numbers -> numbers.mediaPlr);
		assertSecondTapStopsTheFirstAndNoPlayerOutlivesTheScreen(Meyve.class, R.id.btnmuz, R.id.btnelma, fruits -> fruits.mediaPlr);
		assertSecondTapStopsTheFirstAndNoPlayerOutlivesTheScreen(hayvan.class, R.id.btnayi, R.id.btnkus, animals -> animals.mediaPlr);
	}

	private static <T extends Activity> void assertMissingSoundShowsTheError(Class<T> screen, Consumer<T> play) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		// Clears toasts shown during setup so the latest toast can only come from play; a null
		// text means no toast was shown at all.
		ShadowToast.reset();
		play.accept(activity);
		String shown = ShadowToast.getTextOfLatestToast();
		// Matched by substring, so only the mention of MediaPlayer.start() is fixed; the next
		// check rules out a screen that closes itself on the error.
		assertTrue(screen + " showed " + shown, shown != null && shown.contains("MediaPlayer.start()"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aSoundThatCannotBeOpenedEndsInAToastWithTheErrorMessage() {
		assertMissingSoundShowsTheError(Letters.class, letters -> letters.PlaySound("missing"));
		assertMissingSoundShowsTheError(sayilar.class, numbers -> numbers.PlaySound("missing"));
		assertMissingSoundShowsTheError(Meyve.class, fruits -> fruits.PlaySound("missing"));
		assertMissingSoundShowsTheError(hayvan.class, animals -> animals.PlaySound("missing"));
	}
}
