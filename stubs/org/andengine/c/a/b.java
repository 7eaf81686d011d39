// Stand-in for the 2D engine's delay modifier, which no registry serves: it only waits.
package org.andengine.c.a;

public class b extends org.andengine.e.h.e {
	public b(float duration) {
		super(duration);
	}
}
