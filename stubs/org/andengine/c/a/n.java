// Stand-in for the 2D engine's path modifier listener, which no registry serves.
package org.andengine.c.a;

import org.andengine.c.c_2;

public interface n {
	/** The path has started. */
	void a(k modifier, c_2 item);

	void a(k modifier, c_2 item, int waypoint);

	/** The path has finished. */
	void b(k modifier, c_2 item);

	void b(k modifier, c_2 item, int waypoint);
}
