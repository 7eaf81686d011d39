// Stand-in for the 2D engine's sequence modifier, which no registry serves: it runs its modifiers in
// turn, telling its listener at the start and at the end.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class q extends org.andengine.e.h.e {
	private final h listener;
	private final org.andengine.e.h.e[] modifiers;
	private int current;

	public q(org.andengine.e.h.e... modifiers) {
		this(null, modifiers);
	}

	public q(h listener, org.andengine.e.h.e... modifiers) {
		super(0);
		this.listener = listener;
		this.modifiers = modifiers;
	}

	@Override
	protected boolean step(float seconds, c_2 item) {
		// Time left over when a modifier ends is dropped, unlike the engine, which carries it into
		// the next modifier.
		if (modifiers[current].update(seconds, item))
			current++;
		return current == modifiers.length;
	}

	@Override
	public void reset() {
		super.reset();
		current = 0;
		for (org.andengine.e.h.e modifier : modifiers)
			modifier.reset();
	}

	@Override
	protected void onStart(c_2 item) {
		if (listener != null)
			listener.b(this, item);
	}

	@Override
	protected void onFinish(c_2 item) {
		if (listener != null)
			listener.a(this, item);
	}
}
