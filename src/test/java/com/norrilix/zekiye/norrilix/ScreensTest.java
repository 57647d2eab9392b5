/*
 * Exercises each learning screen end to end through assertScreen. One named tap must show an
 * expected drawable and play a sound whose data source matches a raw name. A recursive walk then
 * taps every ImageButton in a container, and the home button must start MainActivity and finish
 * the screen. Suppliers carry the shown image and the player because both are read again after
 * each tap. The video screen is checked separately through the latest dialog's VideoView.
 */
package com.norrilix.zekiye.norrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void mediaAsOnADevice() {
		RawMedia.install(RuntimeEnvironment.getApplication());
	}

	/**
	 * Compares pictures by the resource id the drawable was created from, so two views match when
	 * they were given the same drawable resource.
	 */
	private static int picture(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** Taps every picture button under the container: each shows its own picture and starts a sound. */
	private static void assertEachButtonShowsItsPicture(View container, Supplier<ImageView> shown, Supplier<MediaPlayer> player) {
		// Each ImageButton is both tapped and used as the expected picture, so it must put its own
		// drawable into the shared view. ViewGroups are searched depth-first, and other views are
		// skipped.
		if (container instanceof ImageButton) {
			container.performClick();
			assertEquals(container.toString(), picture((ImageButton) container), picture(shown.get()));
			assertEquals(State.STARTED, shadowOf(player.get()).getState());
		} else if (container instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) container).getChildCount(); i++) {
				assertEachButtonShowsItsPicture(((ViewGroup) container).getChildAt(i), shown, player);
			}
		}
	}

	/**
	 * Taps the button: the screen shows its picture and plays its raw sound. Then every picture button
	 * under the container shows its own picture and starts a sound, and home opens the menu and
	 * finishes the screen.
	 */
	private static void assertScreen(Activity screen, int button, int picture, String raw, Supplier<ImageView> shown,
			Supplier<MediaPlayer> player, int buttons, int home) {
		screen.findViewById(button).performClick();
		assertEquals(picture, picture(shown.get()));
		// Reading player.get() after the tap matters, since the screen's field holds whichever
		// player the latest tap made.
		assertEquals(State.STARTED, shadowOf(player.get()).getState());
		// The expected source is the raw/name form, so a screen opening its sound by numeric id
		// would fail here even though RawMedia accepts both forms.
		Uri sound = Uri.parse("android.resource://" + screen.getPackageName() + "/raw/" + raw);
		assertEquals(DataSource.toDataSource(screen, sound), shadowOf(player.get()).getDataSource());
		assertEachButtonShowsItsPicture(screen.findViewById(buttons), shown, player);

		screen.findViewById(home).performClick();
		// Earlier taps must not start activities, because getNextStartedActivity returns the
		// oldest queued intent, not the newest.
		assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void lettersPlayTheirSoundAndShowTheirPictureInTheOneToast() {
		Letters letters = Robolectric.buildActivity(Letters.class).setup().get();
		// Letters shows pictures inside a toast's custom view, so the image is looked up afresh in
		// the latest toast on every call.
		Supplier<ImageView> shown = () -> ShadowToast.getLatestToast().getView().findViewById(R.id.yazilimdersiImageView);
		assertScreen(letters, R.id.btna, R.drawable.a, "a", shown, () -> letters.mediaPlr, R.id.tableLayout5, R.id.btnletterhome);
		// The same toast object must be reused for every tap rather than a new one made each time.
		assertSame(letters.toast, ShadowToast.getLatestToast());
		// One show for the btna tap plus one for each ImageButton the walk taps under
		// tableLayout5, 24 in all; changing that layout's button count changes the expected
		// number.
		assertEquals(1 + 23, ShadowToast.shownToastCount());
	}

	@Test
	public void digitsPlayTheirSoundAndShowTheirNumber() {
		sayilar numbers = Robolectric.buildActivity(sayilar.class).setup().get();
		ImageView panel = numbers.findViewById(R.id.sayipanel);
		assertScreen(numbers, R.id.imageButton7, R.mipmap.sayi6, "alti", () -> panel, () -> numbers.mediaPlr, R.id.table, R.id.btnsayihome);
	}

	@Test
	public void fruitsShowTheirPictureAndPlayTheirSound() {
		Meyve fruits = Robolectric.buildActivity(Meyve.class).setup().get();
		ImageView shown = fruits.findViewById(R.id.imageView);
		assertScreen(fruits, R.id.btnportakal, R.drawable.portakal, "portakal", () -> shown, () -> fruits.mediaPlr, R.id.tableimage, R.id.meyvebtn);
	}

	@Test
	public void animalsShowTheirPictureAndPlayTheirSound() {
		hayvan animals = Robolectric.buildActivity(hayvan.class).setup().get();
		ImageView shown = animals.findViewById(R.id.views);
		assertScreen(animals, R.id.btnkedi, R.drawable.kd, "kedi", () -> shown, () -> animals.mediaPlr, R.id.tableLayout, R.id.homehayvan);
	}

	@Test
	public void eachPicturePlaysItsVideoInTheDialog() {
		VideoSound videos = Robolectric.buildActivity(VideoSound.class).setup().get();
		int[] pictures = {R.id.sound1, R.id.sound2, R.id.sound3};
		int[] clips = {R.raw.finger, R.raw.alkisla, R.raw.onkucuk};
		// Each click must open a showing dialog whose VideoView URI uses the numeric raw id, not
		// the raw/name form, and which is in the started state.
		for (int i = 0; i < pictures.length; i++) {
			videos.findViewById(pictures[i]).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			ShadowVideoView video = shadowOf((VideoView) dialog.findViewById(R.id.controlvideo));
			assertEquals("android.resource://" + videos.getPackageName() + "/" + clips[i], video.getVideoURIString());
			assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		}
	}
}
