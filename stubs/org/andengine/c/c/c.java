// Stand-in for the 2D engine's scene-touch listener, which no registry serves.
package org.andengine.c.c;

public interface c {
	boolean a(e scene, org.andengine.input.a.a_2 touch);
}
