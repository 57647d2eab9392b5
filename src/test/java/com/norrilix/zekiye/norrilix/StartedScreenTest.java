/*
 * Checks the launcher activity's two behaviours against the real manifest. It must start
 * MainActivity on its own after about five seconds, and it must finish when brought back after
 * being stopped. awaitStarted is shared with Launch and polls the shadow's started-intent queue
 * from the test thread.
 */
package com.norrilix.zekiye.norrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartedScreenTest {

	/** Polls for the activity that the splash screen starts on its own thread. */
	static Intent awaitStarted(StartedScreen screen, long millis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + millis;
		Intent next = shadowOf(screen).getNextStartedActivity();
		// Sleeps 50 ms between checks and returns null once the deadline passes; a found intent is
		// removed from the queue, so a second call will not see it again.
		while (next == null && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
			next = shadowOf(screen).getNextStartedActivity();
		}
		return next;
	}

	@Test
	public void launcherActivityOpensTheMainMenuAfterFiveSeconds() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		RawMedia.install(context);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(StartedScreen.class.getName(), launch.getComponent().getClassName());

		// Taken before setup, so waited includes the time setup itself takes.
		long start = System.currentTimeMillis();
		StartedScreen screen = Robolectric.buildActivity(StartedScreen.class, launch).setup().get();
		Intent next = awaitStarted(screen, 6500);
		long waited = System.currentTimeMillis() - start;

		assertNotNull("MainActivity was not started within 6.5 s", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Allows 100 ms of slack under five seconds. With the 6500 ms wait, an intent started at
		// 5200 ms passes, while one at 4000 ms is found but fails here.
		assertTrue("opened after " + waited + " ms", waited >= 4900);
	}

	@Test
	public void comingBackToTheSplashScreenClosesIt() {
		RawMedia.install(RuntimeEnvironment.getApplication());
		ActivityController<StartedScreen> controller = Robolectric.buildActivity(StartedScreen.class).setup();
		// Pause, stop and restart replay leaving and coming back; finishing is expected right
		// after restart, before any further resume.
		controller.pause().stop().restart();
		assertTrue(controller.get().isFinishing());
	}
}
