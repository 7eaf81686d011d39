// Stand-in for the 2D engine's frame-counting update handler, which no registry serves.
package org.andengine.c.g;

public class a {
	public int frames;

	public void onUpdate(float seconds) {
		frames++;
	}
}
