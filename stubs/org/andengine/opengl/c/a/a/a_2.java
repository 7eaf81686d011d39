// Stand-in for the 2D engine's texture atlas, which no registry serves: nothing is drawn or loaded.
package org.andengine.opengl.c.a.a;

public class a_2 {
	public a_2(org.andengine.b.b textures, int width, int height) {
	}

	public void f() {
	}
}
