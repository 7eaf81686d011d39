// Stand-in for the 2D engine's modifier listener, which no registry serves.
package org.andengine.c.a;

public interface h {
	/** The modifier has finished. */
	void a(org.andengine.e.h.e modifier, Object item);

	/** The modifier has started. */
	void b(org.andengine.e.h.e modifier, Object item);
}
