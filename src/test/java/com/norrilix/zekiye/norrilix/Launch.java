/*
 * Chains RawMedia, StartedScreenTest.awaitStarted and Robolectric's activity builder. The splash
 * is set up with the real launch intent, and its first started intent is turned back into a class
 * by name. printButtons then recurses from that activity's decor view.
 */
package com.norrilix.zekiye.norrilix;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host (mvn -q test -Dtest=Launch): starts the manifest's
 * launcher activity, waits for the screen that it opens by itself, shows that one and prints the
 * words on its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/**
	 * Depth-first over the view tree. ImageButton extends ImageView, not Button, so picture-only
	 * buttons print nothing, and other leaf views are ignored.
	 */
	private static void printButtons(View view) {
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		RawMedia.install(context);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		StartedScreen splash = Robolectric.buildActivity(StartedScreen.class, launch).setup().get();
		System.out.println(context.getString(R.string.app_name) + ": " + launch.getComponent().getShortClassName() + " shown");

		// Waits up to ten seconds; null means the splash started nothing in that time, and the
		// assertion below fails.
		Intent next = StartedScreenTest.awaitStarted(splash, 10000);
		assertNotNull("the splash screen opened nothing", next);
		// Class.forName resolves the started component, and asSubclass throws ClassCastException
		// if it is not an Activity; the same intent is passed on so the menu receives whatever it
		// carries.
		Activity menu = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("then " + next.getComponent().getShortClassName() + ", the main menu:");
		printButtons(menu.getWindow().getDecorView());
	}
}
