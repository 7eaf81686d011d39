// Stand-in for the 2D engine's screen orientation, which no registry serves.
package org.andengine.b.c;

public enum e {
	/**
	 * Only this value exists here; the engine also has landscape and sensor orientations.
	 */
	PORTRAIT_FIXED
}
