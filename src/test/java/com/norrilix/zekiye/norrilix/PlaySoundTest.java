package com.norrilix.zekiye.norrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

/** The rules behind each screen's own PlaySound. */
@RunWith(RobolectricTestRunner.class)
public class PlaySoundTest {

	@Before
	public void mediaAsOnADevice() {
		RawMedia.install(RuntimeEnvironment.getApplication());
	}

	private static void assertSecondTapStopsTheFirst(Activity screen, int first, int second, Supplier<MediaPlayer> player) {
		screen.findViewById(first).performClick();
		MediaPlayer previous = player.get();
		screen.findViewById(second).performClick();
		assertEquals(State.STOPPED, shadowOf(previous).getState());
		assertEquals(State.STARTED, shadowOf(player.get()).getState());
	}

	@Test
	public void aSecondTapStopsThePreviousSound() {
		Letters letters = Robolectric.buildActivity(Letters.class).setup().get();
		assertSecondTapStopsTheFirst(letters, R.id.btna, R.id.btnb, () -> letters.mediaPlr);
		sayilar numbers = Robolectric.buildActivity(sayilar.class).setup().get();
		assertSecondTapStopsTheFirst(numbers, R.id.imageButton, R.id.imageButton2, () -> numbers.mediaPlr);
		Meyve fruits = Robolectric.buildActivity(Meyve.class).setup().get();
		assertSecondTapStopsTheFirst(fruits, R.id.btnmuz, R.id.btnelma, () -> fruits.mediaPlr);
		hayvan animals = Robolectric.buildActivity(hayvan.class).setup().get();
		assertSecondTapStopsTheFirst(animals, R.id.btnayi, R.id.btnkus, () -> animals.mediaPlr);
	}

	private static <T extends Activity> void assertMissingSoundShowsTheError(Class<T> screen, Consumer<T> play) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		ShadowToast.reset();
		play.accept(activity);
		String shown = ShadowToast.getTextOfLatestToast();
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
