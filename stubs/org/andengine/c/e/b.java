// Stand-in for the 2D engine's animation listener, which no registry serves.
package org.andengine.c.e;

public interface b {
	void a(a_2 sprite);

	void a(a_2 sprite, int initialLoopCount);

	void a(a_2 sprite, int oldTileIndex, int newTileIndex);

	void b(a_2 sprite, int remainingLoopCount, int initialLoopCount);
}
