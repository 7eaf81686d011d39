// Stand-in for the 2D engine's sprite, which no registry serves. It draws nothing.
package org.andengine.c.e;

import org.andengine.opengl.c.c.b;

/** Starts at its region's size; as a touch area it answers false unless overridden. */
public class e extends org.andengine.c.c_2 implements org.andengine.c.c.d {
	public e(float x, float y, b region, org.andengine.opengl.d.e vertexBuffers) {
		this(x, y, region.width, region.height, region, vertexBuffers);
	}

	public e(float x, float y, float width, float height, b region, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y, width, height);
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touch, float localX, float localY) {
		return false;
	}
}
