// Stand-in for the 2D engine's sound, which no registry serves: there is no audio device, so
// nothing is played.
package org.andengine.a.c;

public class a_2 {
	public void d() {
	}
}
