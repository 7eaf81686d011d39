// Stand-in for the 2D engine's texture region, which no registry serves: its size comes from its image.
package org.andengine.opengl.c.c;

public class b {
	public final float width, height;

	public b(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
