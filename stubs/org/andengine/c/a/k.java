// Stand-in for the 2D engine's path modifier, which no registry serves: it moves its entity through
// the path's points, each segment taking an equal share of the duration.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class k extends org.andengine.e.h.e {
	private final o path;
	private final n listener;

	public k(float duration, o path) {
		this(duration, path, null);
	}

	public k(float duration, o path, n listener) {
		super(duration);
		this.path = path;
		this.listener = listener;
	}

	@Override
	protected void apply(c_2 item, float progress) {
		int last = path.c() - 1;
		int from = Math.min((int) (progress * last), Math.max(last - 1, 0));
		int to = Math.min(from + 1, last);
		float share = progress * last - from;
		item.b(path.xs[from] + (path.xs[to] - path.xs[from]) * share, path.ys[from] + (path.ys[to] - path.ys[from]) * share);
	}

	/**
	 * The waypoint callbacks that take an index are never called here, unlike the engine's path
	 * modifier, which reports each waypoint.
	 */
	@Override
	protected void onStart(c_2 item) {
		if (listener != null)
			listener.a(this, item);
	}

	@Override
	protected void onFinish(c_2 item) {
		if (listener != null)
			listener.b(this, item);
	}
}
