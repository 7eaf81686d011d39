// Stand-in for the 2D engine's random helper, which no registry serves.
package org.andengine.e.g;

import java.util.Random;

public class a {
	private static final Random RANDOM = new Random();

	/** A random int from min to max, both included. */
	public static int a(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}
}
