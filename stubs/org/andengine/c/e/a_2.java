// Stand-in for the 2D engine's animated sprite, which no registry serves. It draws nothing.
package org.andengine.c.e;

import java.util.Arrays;

import org.andengine.opengl.c.c.c;

/**
 * Steps through the tiles of its tiled region on each update: a looping animation cycles, a
 * non-looping one shows each tile once and then tells its listener.
 */
public class a_2 extends e {
	private final c tiles;
	public int tileIndex;
	private long[] frameMillis;
	private int firstTile, lastTile;
	private boolean loop;
	private b listener;
	private float elapsedMillis;

	public a_2(float x, float y, c region, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y, region, vertexBuffers);
		tiles = region;
	}

	public a_2(float x, float y, float width, float height, c region, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y, width, height, region, vertexBuffers);
		tiles = region;
	}

	public void a(long[] frameMillis, int firstTile, int lastTile, boolean loop) {
		animate(frameMillis, firstTile, lastTile, loop, null);
	}

	public void a(long frameMillis) {
		a(frameMillis, true, null);
	}

	public void a(long frameMillis, boolean loop, b listener) {
		long[] frames = new long[tiles.tileCount];
		Arrays.fill(frames, frameMillis);
		animate(frames, 0, frames.length - 1, loop, listener);
	}

	public void a(int tileIndex) {
		this.tileIndex = tileIndex;
	}

	public void b(float height) {
		g(height);
	}

	private void animate(long[] frameMillis, int firstTile, int lastTile, boolean loop, b listener) {
		this.frameMillis = frameMillis;
		this.firstTile = firstTile;
		this.lastTile = lastTile;
		this.loop = loop;
		this.listener = listener;
		tileIndex = firstTile;
		elapsedMillis = 0;
	}

	@Override
	public void onUpdate(float seconds) {
		super.onUpdate(seconds);
		elapsedMillis += seconds * 1000;
		while (frameMillis != null && elapsedMillis >= frameMillis[tileIndex - firstTile]) {
			elapsedMillis -= frameMillis[tileIndex - firstTile];
			if (tileIndex < lastTile) {
				tileIndex++;
			} else if (loop) {
				tileIndex = firstTile;
			} else {
				frameMillis = null;
				// Only this callback is ever made; the engine's animated sprite also reports the
				// start, each tile change and each finished loop.
				if (listener != null)
					listener.a(this);
			}
		}
	}
}
