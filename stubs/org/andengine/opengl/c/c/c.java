// Stand-in for the 2D engine's tiled region type, which no registry serves: a tile is the image over
// its columns and rows.
package org.andengine.opengl.c.c;

public class c extends b {
	public final int tileCount;

	public c(float imageWidth, float imageHeight, int columns, int rows) {
		super(imageWidth / columns, imageHeight / rows);
		tileCount = columns * rows;
	}
}
