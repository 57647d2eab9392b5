/*
 * Checks MainActivity's click routing by clicking each menu button in turn and comparing the
 * started component with the screen class at the same array index.
 */
package com.norrilix.zekiye.norrilix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachMenuButtonOpensItsScreen() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] buttons = {R.id.imgbtnsayi, R.id.imgbtnharf, R.id.imgbtnhayvan, R.id.imgbtnmeyve, R.id.btnvideo};
		Class<?>[] screens = {sayilar.class, Letters.class, hayvan.class, Meyve.class, VideoSound.class};
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// getNextStartedActivity takes the oldest queued intent off the shadow's list, so each
			// iteration sees only what its own click started; the two arrays must stay in matching
			// order.
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
