// Stand-in for the 2D engine's path, which no registry serves.
package org.andengine.c.a;

public class o {
	final float[] xs, ys;
	private int count;

	public o(int capacity) {
		xs = new float[capacity];
		ys = new float[capacity];
	}

	public o a(float x, float y) {
		xs[count] = x;
		ys[count++] = y;
		return this;
	}

	public int c() {
		return count;
	}
}
