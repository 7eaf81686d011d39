// Stand-in for the 2D engine's buildable texture atlas, which no registry serves: nothing is drawn
// or loaded.
package org.andengine.opengl.c.a.a;

public class c {
	public c(org.andengine.b.b textures, int width, int height, org.andengine.opengl.c.f options) {
	}

	/**
	 * Never throws, unlike the engine when images overflow.
	 */
	public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
	}

	public void f() {
	}
}
