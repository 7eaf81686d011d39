// Stand-in for the 2D engine's options, which no registry serves. The audio options are these
// options too; nothing is played.
package org.andengine.b.c;

public class b {
	public final org.andengine.b.a.a_2 camera;

	public b(boolean fullScreen, e orientation, org.andengine.b.c.a.b policy, org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	public b d() {
		return this;
	}

	public b a(boolean soundEnabled) {
		return this;
	}

	public b b(boolean musicEnabled) {
		return this;
	}
}
