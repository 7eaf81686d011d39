/*
 * Checks GamePrefs on the Robolectric application context: the top-five ranking string,
 * right-aligned score digits and the comma list a board is saved as.
 */
package com.sybevio.linejewels.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.sybevio.linejewels.matching.LineFinderTest;
import com.sybevio.linejewels.sprites.Jewel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamePrefsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void recordScoreKeepsTheFiveHighestScoresHighestFirst() {
		GamePrefs.recordScore(context, 20);
		// A single score is stored without a trailing comma, while each of the five kept later
		// ends in one.
		assertEquals("20", GamePrefs.getBoard(context));
		// Six scores in all, so 10, the lowest, drops out of the five kept.
		for (int score : new int[] { 50, 10, 40, 30, 35 })
			GamePrefs.recordScore(context, score);
		assertEquals("50,40,35,30,20,", GamePrefs.getBoard(context));
	}

	@Test
	public void setScoreDigitsRightAlignsAndLeavesTheOtherSlots() {
		org.andengine.c.e.a_2[] digits = new org.andengine.c.e.a_2[5];
		for (int i = 0; i < 5; i++) {
			digits[i] = new org.andengine.c.e.a_2(0, 0, new org.andengine.opengl.c.c.f(80, 90, 4, 3), null);
			// Every digit starts on tile 8, so slots the score does not reach still show 8, as in
			// "88307".
			digits[i].a(8);
		}
		GamePrefs.setScoreDigits(307, digits);
		StringBuilder shown = new StringBuilder();
		for (org.andengine.c.e.a_2 digit : digits)
			shown.append(digit.tileIndex);
		assertEquals("88307", shown.toString());
	}

	@Test
	public void saveMapWritesEachCellByColourFirstIndexOutermost() {
		// The F jewel built at [0][1] is moved to [8][8] without changing its own column and row,
		// so the expected map shows that saving goes by array position.
		Jewel[][] board = LineFinderTest.grid(9, "F", new int[] { 0, 1 });
		board[8][8] = board[0][1];
		board[0][1] = null;
		board[0][0] = new Jewel(0, 0, new org.andengine.opengl.c.c.f(64, 64, 1, 1), null, null);
		board[0][0].setColor("B");
		GamePrefs.saveMap(context, board);
		// Key 1 for B at [0][0], then 79 empty cells, then key 5 for F at [8][8]: 81 entries, each
		// ending in a comma.
		StringBuilder expected = new StringBuilder("1,");
		for (int i = 1; i < 80; i++)
			expected.append("-1,");
		assertEquals(expected.append("5,").toString(), GamePrefs.getMap(context));
	}
}
