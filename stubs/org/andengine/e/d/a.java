// Stand-in for the 2D engine's colour, which no registry serves. Its constants are readable on a
// dark background.
package org.andengine.e.d;

public class a {
	public static final a a = new a(1, 1, 1);
	public static final a b_3 = new a(1, 1, 0);
	public static final a d = new a(0, 1, 1);
	public final float red, green, blue;

	public a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
