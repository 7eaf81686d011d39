/*
 * Checks PathFinder.findPath on 5 x 5 grids whose occupied cells act as walls. The path is listed
 * from the target back toward the start, and each Point holds the second grid index in x and the
 * first in y.
 */
package com.sybevio.linejewels.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.sybevio.linejewels.sprites.Jewel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathFinderTest {
	@Test
	public void goesRoundAWallFromTheTargetBackToTheStart() {
		// A wall down the second index 2 for first indices 0 to 3 of a 5 x 5 grid.
		Jewel[][] grid = LineFinderTest.grid(5, "A", new int[] { 0, 0 }, new int[] { 0, 2 }, new int[] { 1, 2 }, new int[] { 2, 2 }, new int[] { 3, 2 });
		List path = PathFinder.getInstance().findPath(grid, new Point(0, 0), new Point(4, 0));
		assertEquals(new Point(4, 0), path.get(0));
		// Point(2, 4) is cell [4][2], the only gap in the wall, so every route must pass through
		// it.
		assertTrue(path.contains(new Point(2, 4)));
		for (Object step : path)
			assertTrue(step.equals(new Point(4, 0)) || grid[((Point) step).y][((Point) step).x] == null);
		Point last = (Point) path.get(path.size() - 1);
		// The last step is one orthogonal move from the start at (0, 0), so the list ends next to
		// the start.
		assertEquals(1, Math.abs(last.x) + Math.abs(last.y));
	}

	@Test
	public void findsNoRouteIntoAClosedCell() {
		// Pieces at [3][4] and [4][3] close off the corner [4][4], so no path exists and the
		// result is an empty list.
		Jewel[][] grid = LineFinderTest.grid(5, "A", new int[] { 0, 0 }, new int[] { 3, 4 }, new int[] { 4, 3 });
		assertTrue(PathFinder.getInstance().findPath(grid, new Point(0, 0), new Point(4, 4)).isEmpty());
	}
}
