// Stand-in for the 2D engine's tiled region, which no registry serves.
package org.andengine.opengl.c.c;

public class f extends c {
	public f(float imageWidth, float imageHeight, int columns, int rows) {
		super(imageWidth, imageHeight, columns, rows);
	}
}
