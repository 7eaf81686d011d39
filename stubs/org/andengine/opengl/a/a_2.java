// Stand-in for the 2D engine's font, which no registry serves: nothing is drawn.
package org.andengine.opengl.a;

public class a_2 {
	public final float size;

	a_2(float size) {
		this.size = size;
	}

	public void d() {
	}
}
