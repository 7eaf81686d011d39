// Stand-in for the 2D engine's camera, which no registry serves.
package org.andengine.b.a;

public class a_2 {
	public final float x, y, width, height;

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
