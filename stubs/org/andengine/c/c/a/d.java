// Stand-in for the 2D engine's sprite background, which no registry serves. It draws nothing.
package org.andengine.c.c.a;

public class d {
	public d(org.andengine.c.e.e sprite) {
	}
}
