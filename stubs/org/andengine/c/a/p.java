// Stand-in for the 2D engine's scale modifier, which no registry serves.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class p extends org.andengine.e.h.e {
	private final float from, to;

	public p(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(c_2 item, float progress) {
		item.scale = from + (to - from) * progress;
	}
}
