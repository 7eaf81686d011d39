// Stand-in for the 2D engine's atlas builder, which no registry serves.
package org.andengine.opengl.c.a.b.a;

public class a {
	public a(int borderSpacing, int sourceSpacing, int sourcePadding) {
	}
}
