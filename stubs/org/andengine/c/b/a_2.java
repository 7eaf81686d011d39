// Stand-in for the 2D engine's line, which no registry serves. It draws nothing.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.c_2 {
	public a_2(float x1, float y1, float x2, float y2, org.andengine.opengl.d.e vertexBuffers) {
		super(x1, y1, x2 - x1, y2 - y1);
	}

	public void a(org.andengine.e.d.a color) {
	}
}
