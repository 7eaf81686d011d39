/*
 * Builds the activity, advances the main looper one second so the engine ticks, and prints the
 * main menu's texts and each item's id, label and position. It asserts nothing, so it fails only
 * if startup or the printing throws.
 */
package com.sybevio.linejewels;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts FiveballActivity as Android would, with Robolectric as the host, lets the engine tick for
 * a second and prints the menu the player then sees. Run: mvn -q test -Dtest=LaunchExample
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
	@Test
	public void launch() {
		FiveballActivity activity = Robolectric.buildActivity(FiveballActivity.class).setup().get();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		// A reference comparison with mainMenu, the same check the first FiveballActivityTest
		// makes.
		System.out.println(activity.scene.childScene == activity.mainMenu ? "Main menu shown over the game scene:" : "No main menu shown");
		for (Object child : activity.mainMenu.children)
			if (child instanceof org.andengine.c.f.b_2)
				System.out.println("  " + ((org.andengine.c.f.b_2) child).text);
		// Each item is cast to org.andengine.c.c.b.b.a.b to reach its label, so an item of another
		// type ends the run with a ClassCastException.
		for (org.andengine.c.c.b.b.a_2 item : activity.mainMenu.items)
			System.out.println("  [" + item.a() + "] " + ((org.andengine.c.f.b_2) ((org.andengine.c.c.b.b.a.b) item).item).text
					+ " at (" + (int) item.g() + ", " + (int) item.c_() + ")");
	}
}
