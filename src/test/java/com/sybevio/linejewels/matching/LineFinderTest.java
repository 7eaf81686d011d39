/*
 * Checks LineFinder.findAllLines on hand-built grids: runs of five or more of one colour along a
 * row, a column and both diagonals, runs reaching the edge of a 12 x 12 board, and no result for
 * four in a row or a broken run. grid() is shared with PathFinderTest and GamePrefsTest.
 */
package com.sybevio.linejewels.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.sybevio.linejewels.config.BoardConfig;
import com.sybevio.linejewels.sprites.Jewel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineFinderTest {
	/** A size x size grid holding the colour at each {first index, second index} cell. */
	public static Jewel[][] grid(int size, String color, int[]... cells) {
		// Sets the static BoardConfig rows and columns to the grid size; they stay changed after
		// the call.
		BoardConfig.rows = size;
		BoardConfig.columns = size;
		Jewel[][] grid = new Jewel[size][size];
		for (int[] cell : cells) {
			grid[cell[0]][cell[1]] = new Jewel(cell[0], cell[1], new org.andengine.opengl.c.c.f(64, 64, 1, 1), null, null);
			// Every listed cell gets the same colour letter; a test recolours one afterwards to
			// break a run.
			grid[cell[0]][cell[1]].setColor(color);
		}
		return grid;
	}

	private static List found(Jewel[][] grid) {
		List lines = LineFinder.findAllLines(grid);
		// Only the first line found is returned, or the empty list when there is none; each test
		// builds one run, so the first is the one it built.
		return lines.isEmpty() ? lines : (List) lines.get(0);
	}

	private static void assertFinds(int size, int[]... cells) {
		List line = found(grid(size, "A", cells));
		// The sizes must match exactly, so a found line can neither miss nor add cells.
		assertEquals(cells.length, line.size());
		for (int[] cell : cells)
			assertTrue(line.contains(new Point(cell[0], cell[1])));
	}

	@Test
	public void findsFiveAlongEachDirection() {
		assertFinds(9, new int[] { 2, 0 }, new int[] { 2, 1 }, new int[] { 2, 2 }, new int[] { 2, 3 }, new int[] { 2, 4 });
		assertFinds(9, new int[] { 4, 8 }, new int[] { 5, 8 }, new int[] { 6, 8 }, new int[] { 7, 8 }, new int[] { 8, 8 });
		// (4, 0) to (8, 4) rises by one in both indices; the next run, (0, 4) to (4, 0), goes one
		// up and one down.
		assertFinds(9, new int[] { 4, 0 }, new int[] { 5, 1 }, new int[] { 6, 2 }, new int[] { 7, 3 }, new int[] { 8, 4 });
		assertFinds(9, new int[] { 0, 4 }, new int[] { 1, 3 }, new int[] { 2, 2 }, new int[] { 3, 1 }, new int[] { 4, 0 });
	}

	@Test
	public void findsTheDiagonalsAtTheFarEdgesOfALargeBoard() {
		// Both runs end on index 11, the last cell of a 12 x 12 board.
		assertFinds(12, new int[] { 0, 7 }, new int[] { 1, 8 }, new int[] { 2, 9 }, new int[] { 3, 10 }, new int[] { 4, 11 });
		assertFinds(12, new int[] { 7, 11 }, new int[] { 8, 10 }, new int[] { 9, 9 }, new int[] { 10, 8 }, new int[] { 11, 7 });
	}

	@Test
	public void takesAWholeRunOfSeven() {
		// Cells (1, 1) to (1, 7): a run longer than five must come back whole, not cut to five.
		int[][] run = new int[7][];
		for (int i = 0; i < 7; i++)
			run[i] = new int[] { 1, i + 1 };
		assertFinds(9, run);
	}

	@Test
	public void findsNothingInFourOrInMixedColours() {
		assertTrue(found(grid(9, "A", new int[] { 0, 0 }, new int[] { 0, 1 }, new int[] { 0, 2 }, new int[] { 0, 3 })).isEmpty());
		Jewel[][] mixed = grid(9, "A", new int[] { 0, 0 }, new int[] { 0, 1 }, new int[] { 0, 2 }, new int[] { 0, 3 }, new int[] { 0, 4 });
		// Recolouring the middle cell leaves two "A" on each side of a "B", so no run reaches
		// five.
		mixed[0][2].setColor("B");
		assertTrue(found(mixed).isEmpty());
	}
}
