// Stand-in for the 2D engine's modifier, which no registry serves.
package org.andengine.e.h;

import org.andengine.c.c_2;

/** Runs over its duration on an entity; update answers true once it has finished. */
public abstract class e {
	protected final float duration;
	private float elapsed;
	private boolean started;

	protected e(float duration) {
		this.duration = duration;
	}

	public boolean update(float seconds, c_2 item) {
		if (!started) {
			started = true;
			onStart(item);
		}
		if (!step(seconds, item))
			return false;
		onFinish(item);
		return true;
	}

	public void reset() {
		elapsed = 0;
		started = false;
	}

	protected boolean step(float seconds, c_2 item) {
		elapsed = Math.min(duration, elapsed + seconds);
		apply(item, duration > 0 ? elapsed / duration : 1);
		return elapsed >= duration;
	}

	protected void apply(c_2 item, float progress) {
	}

	protected void onStart(c_2 item) {
	}

	protected void onFinish(c_2 item) {
	}
}
