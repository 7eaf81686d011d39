// Stand-in for the 2D engine's touch area, which no registry serves.
package org.andengine.c.c;

public interface d {
	boolean a(org.andengine.input.a.a_2 touch, float localX, float localY);
}
