// Stand-in for the 2D engine's loop modifier, which no registry serves: it repeats its modifier.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class i extends org.andengine.e.h.e {
	private final org.andengine.e.h.e modifier;

	public i(org.andengine.e.h.e modifier) {
		super(0);
		this.modifier = modifier;
	}

	@Override
	protected boolean step(float seconds, c_2 item) {
		if (modifier.update(seconds, item))
			modifier.reset();
		return false;
	}
}
