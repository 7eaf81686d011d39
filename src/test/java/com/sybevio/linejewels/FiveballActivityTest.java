/*
 * Robolectric tests that drive FiveballActivity through its touch surface, menu items, dialogs and
 * looper time, then check the board, score, bombs, saved preferences and shown scenes. Each test
 * starts on a 9 x 9 board with three spawns per turn, set through BoardConfig before the activity
 * is built. Helpers turn board cells into screen points and advance the main looper so the
 * engine's 16 ms tick runs queued work and movement. Several helpers write activity.board and the
 * scene directly, to build positions that random spawns would not give.
 */
package com.sybevio.linejewels;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.sybevio.linejewels.config.BoardConfig;
import com.sybevio.linejewels.sprites.Jewel;
import com.sybevio.linejewels.util.GamePrefs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Plays FiveballActivity as a player does: presses on the render surface, dialogs and time. */
@RunWith(RobolectricTestRunner.class)
public class FiveballActivityTest {
	private FiveballActivity activity;

	@Before
	public void start() {
		// BoardConfig values are static and LineFinderTest.grid changes rows and columns, so they
		// are reset here before the activity reads them.
		BoardConfig.rows = 9;
		BoardConfig.columns = 9;
		BoardConfig.spawnCount = 3;
		// setup() takes the activity through create, start and resume; the one second of ticks
		// that follows lets the main menu appear.
		activity = Robolectric.buildActivity(FiveballActivity.class).setup().get();
		tick(1);
	}

	private void tick(double seconds) {
		// idleFor runs everything posted to the main looper within the span, including the
		// engine's repeating 16 ms tick, so one second is about 60 updates.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A press and release at a point of the 480 x 800 screen. */
	private void press(float x, float y) {
		View surface = activity.b_;
		// Each touch is a down then an up at one point. The 480 x 800 point is scaled to view
		// pixels and the engine scales it back to the camera; for example x 240 on a
		// 960-pixel-wide view is sent as 480 and mapped back to 240.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * surface.getWidth() / 480, y * surface.getHeight() / 800, 0));
		// 50 ms covers several 16 ms engine ticks, so work queued by the touch has run before the
		// caller checks.
		tick(0.05);
	}

	private void pressCell(int x, int y) {
		// Aims at the cell's centre. The board starts 120 units below the top, so row 3 is pressed
		// at 120 + 3.5 cell heights.
		press((x + 0.5f) * activity.cellWidth, 120 + (y + 0.5f) * activity.cellHeight);
	}

	private void pressItem(int id) {
		// Looks only at the menu that is currently the scene's child scene, so an id of a hidden
		// menu fails with an AssertionError naming it.
		for (org.andengine.c.c.b.b.a_2 item : ((org.andengine.c.c.b.a_2) activity.scene.childScene).items)
			if (item.a() == id) {
				press(item.g() + item.h() / 2, item.c_() + 10);
				return;
			}
		throw new AssertionError("no menu item " + id);
	}

	private AlertDialog dialog() {
		// The latest dialog Robolectric saw shown, which is the one the previous press opened.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void click(int button) {
		dialog().getButton(button).performClick();
		tick(0.05);
	}

	private void newGame() {
		// Item 0 opens the size dialog; the positive button accepts the preselected position 1,
		// which gives the 9 x 9 board the later counts expect.
		pressItem(0);
		click(AlertDialog.BUTTON_POSITIVE);
	}

	private void newEmptyGame() {
		// A new game spawns three pieces; emptyBoard removes them so that the test places every
		// piece itself.
		newGame();
		emptyBoard();
	}

	private void emptyBoard() {
		for (Jewel[] column : activity.board)
			for (int y = 0; y < column.length; y++)
				if (column[y] != null) {
					// The sprite is detached as well as the cell cleared, because the tests check
					// scene children.
					activity.scene.c(column[y].getSprite());
					column[y] = null;
				}
	}

	/** Fills a 9 x 9 board but for cells (0, 0) and (0, 1). */
	private void fillAllButTwoCells() {
		// Filled cells are kept and (0, 0) and (0, 1) are skipped; on an emptied board this puts
		// 79 pieces, all of colour 0.
		for (int x = 0; x < 9; x++)
			for (int y = 0; y < 9; y++)
				if (activity.board[x][y] == null && (x > 0 || y > 1))
					put(0, x, y);
	}

	private Jewel put(int color, int x, int y) {
		// Writes the board and the scene directly, with no move or spawn logic in between.
		Jewel piece = activity.createPiece(color, x, y);
		activity.board[x][y] = piece;
		activity.scene.b(piece.getSprite());
		return piece;
	}

	private void move(int fromX, int fromY, int toX, int toY) {
		// The first press selects the piece and the second names the target; two seconds is what
		// the tests allow for the move and what follows it to finish.
		pressCell(fromX, fromY);
		pressCell(toX, toY);
		tick(2);
	}

	private int pieces() {
		// Assumes the 9 x 9 board that start() sets up.
		return 81 - activity.getEmptyCells().size();
	}

	private String digits() throws Exception {
		// counterSprites is private, so reflection reads it. Each sprite's tileIndex is the digit
		// shown, so a score of 5 reads "00005".
		Field field = FiveballActivity.class.getDeclaredField("counterSprites");
		field.setAccessible(true);
		StringBuilder shown = new StringBuilder();
		for (org.andengine.c.e.a_2 digit : (org.andengine.c.e.a_2[]) field.get(activity))
			shown.append(digit.tileIndex);
		return shown.toString();
	}

	private String texts(org.andengine.c.c.e scene) {
		StringBuilder shown = new StringBuilder();
		// Each text is followed by '|', so a test can look for one whole text by its trailing bar.
		for (Object child : scene.children)
			if (child instanceof org.andengine.c.f.b_2)
				shown.append(((org.andengine.c.f.b_2) child).text).append('|');
		return shown.toString();
	}

	private List<Integer> shownMenuIds() {
		List<Integer> ids = new ArrayList<>();
		for (org.andengine.c.c.b.b.a_2 item : ((org.andengine.c.c.b.a_2) activity.scene.childScene).items)
			ids.add(item.a());
		return ids;
	}

	@Test
	public void startsToTheMainMenuOverTheGameWithTheBannerAtTheBottom() {
		assertSame(activity.mainMenu, activity.scene.childScene);
		FrameLayout frame = (FrameLayout) activity.b_.getParent();
		// Index 1 is the banner's place in the frame that holds the render surface.
		View banner = frame.getChildAt(1);
		assertTrue(banner instanceof AdView);
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		// The height comes from AdView measuring its AdSize at the screen density.
		assertTrue(banner.getHeight() > 0);
		assertEquals(frame.getHeight(), banner.getBottom());
	}

	@Test
	public void newGameAsksForTheSizeAndCancelKeepsTheBoard() {
		Jewel[][] board = activity.board;
		pressItem(0);
		// Position 1 is checked when the dialog opens, and it is the size a plain new game uses.
		assertEquals(1, dialog().getListView().getCheckedItemPosition());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertSame(board, activity.board);

		pressItem(0);
		// Position 2 gives a 10 x 10 board, one cell more per side than position 1.
		shadowOf(dialog()).clickOnItem(2);
		click(AlertDialog.BUTTON_POSITIVE);
		assertNull(activity.scene.childScene);
		assertEquals(10, activity.board.length);
		assertEquals(10, activity.board[0].length);
		// 97 empty cells: 100 cells less the three pieces spawned at the start.
		assertEquals(100 - 3, activity.getEmptyCells().size());
		assertEquals(0, activity.score);
	}

	@Test
	public void pressOnAPieceShowsTheCursorOnItsCell() {
		newEmptyGame();
		Jewel piece = put(0, 2, 3);
		pressCell(2, 3);
		assertSame(piece, activity.selectedPiece);
		org.andengine.c.e.e cursor = activity.cursor.getSprite();
		assertTrue(cursor.visible);
		// The expected values are the cell's top-left corner, while pressCell aimed at its centre.
		assertEquals(2 * activity.cellWidth, cursor.g(), 0);
		assertEquals(120 + 3 * activity.cellHeight, cursor.c_(), 0);
	}

	@Test
	public void aNewGameDropsTheSelectionAndMoveOfTheLastOne() {
		newEmptyGame();
		put(0, 0, 0);
		pressCell(0, 0);
		pressCell(8, 8);
		// A move toward (8, 8) is under way when back is pressed, and the next new game follows
		// before it could land.
		activity.onBackPressed();
		newEmptyGame();
		Jewel piece = put(1, 4, 4);
		pressCell(0, 0);
		// Only the piece at (4, 4) is on the board, so the old move never placed its piece and the
		// press on (0, 0) selected nothing.
		assertEquals(80, activity.getEmptyCells().size());
		pressCell(4, 4);
		assertSame(piece, activity.selectedPiece);
	}

	@Test
	public void aPieceMovesAlongAFreePathButNotIntoAWalledCell() {
		newEmptyGame();
		Jewel piece = put(0, 0, 0);
		// Pieces at (3, 4), (5, 4), (4, 3) and (4, 5) wall in (4, 4), so the move must fail and
		// leave the piece selected.
		put(1, 3, 4);
		put(1, 5, 4);
		put(1, 4, 3);
		put(1, 4, 5);
		move(0, 0, 4, 4);
		assertNull(activity.board[4][4]);
		assertSame(piece, activity.board[0][0]);
		assertSame(piece, activity.selectedPiece);

		// The piece is still selected, so one press on a reachable cell moves it; afterwards (0,
		// 0) may hold a spawn, but never this piece.
		pressCell(8, 8);
		tick(2);
		assertSame(piece, activity.board[8][8]);
		assertNotSame(piece, activity.board[0][0]);
		assertEquals(8, piece.getColumn());
		assertEquals(8, piece.getRow());
	}

	@Test
	public void aMoveThatClearsNothingPlacesThePreviewAndDrawsANewOne() {
		newEmptyGame();
		put(0, 0, 0);
		// Sorted letters, so the order of spawning does not matter in the comparison.
		List<String> preview = colors(activity.nextColors);
		List before = activity.nextColors;
		move(0, 0, 1, 0);
		// Everything on the board except the moved piece at (1, 0) must be the three previewed
		// colours.
		List<String> placed = new ArrayList<>();
		for (Jewel[] column : activity.board)
			for (Jewel piece : column)
				if (piece != null && piece != activity.board[1][0])
					placed.add(piece.getColor());
		Collections.sort(placed);
		assertEquals(preview, placed);
		// nextColors is replaced by a new list rather than refilled in place.
		assertNotSame(before, activity.nextColors);
		// The newest preview is taken as the last three entries of deferredList.
		List drawn = activity.deferredList.subList(activity.deferredList.size() - 3, activity.deferredList.size());
		List<String> drawnColors = new ArrayList<>();
		for (Object piece : drawn)
			drawnColors.add(((Jewel) piece).getColor());
		Collections.sort(drawnColors);
		assertEquals(colors(activity.nextColors), drawnColors);
	}

	/**
	 * Turns colour keys into sorted letters through JEWEL_COLORS; for example [5, 2] becomes ["C",
	 * "F"].
	 */
	private static List<String> colors(List keys) {
		List<String> colors = new ArrayList<>();
		for (Object key : keys)
			colors.add(FiveballActivity.JEWEL_COLORS[(Integer) key]);
		Collections.sort(colors);
		return colors;
	}

	@Test
	public void fiveInARowAreClearedAndScored() throws Exception {
		newEmptyGame();
		List<org.andengine.c.e.e> sprites = new ArrayList<>();
		for (int x = 0; x < 4; x++)
			sprites.add(put(0, x, 2).getSprite());
		// Moving this piece from (4, 0) to (4, 2) completes the row from (0, 2) to (4, 2).
		sprites.add(put(0, 4, 0).getSprite());
		move(4, 0, 4, 2);
		assertEquals(0, pieces());
		// Five pieces give five points, shown as "00005" on the counter's five digits.
		assertEquals(5, activity.score);
		assertEquals("00005", digits());
		for (org.andengine.c.e.e sprite : sprites)
			assertFalse(activity.scene.children.contains(sprite));
	}

	@Test
	public void crossingLinesScoreEighteenAndASpecialLineEarnsABomb() throws Exception {
		newEmptyGame();
		// Four pieces at (0..3, 4) and four at (4, 5..8): a piece dropped on (4, 4) completes a
		// row and a column through one cell, nine pieces scored as 18.
		for (int i = 0; i < 4; i++) {
			put(0, i, 4);
			put(0, 4, 5 + i);
		}
		put(0, 8, 0);
		move(8, 0, 4, 4);
		assertEquals(18, activity.score);
		// Ordinary colours earn no bomb.
		assertEquals(0, activity.remainingBombs);

		// Colour 5 is "F". Its line of five earns one bomb and adds 5, taking the score from 18 to
		// 23.
		for (int x = 0; x < 4; x++)
			put(5, x, 0);
		put(5, 4, 8);
		move(4, 8, 4, 0);
		assertEquals(1, activity.remainingBombs);
		assertEquals("00023", digits());
	}

	@Test
	public void moreLinesThroughOneCellEarnTheHigherTiers() {
		newEmptyGame();
		// Row, column and diagonal of four meet at (4, 4); filling it clears 13 pieces (3 x 4 +
		// 1), and the test expects 13 * 3 = 39.
		for (int i = 1; i <= 4; i++) {
			put(0, 4 + i, 4);
			put(0, 4, 4 + i);
			put(0, 4 + i, 4 + i);
		}
		put(0, 0, 0);
		move(0, 0, 4, 4);
		assertEquals(13 * 3, activity.score);

		// A fourth line, the anti-diagonal through (8, 0), makes 17 pieces (4 x 4 + 1) for 17 * 4
		// = 68, so the score is 107.
		for (int i = 1; i <= 4; i++) {
			put(1, 4 + i, 4);
			put(1, 4, 4 + i);
			put(1, 4 + i, 4 + i);
			put(1, 4 + i, 4 - i);
		}
		put(1, 0, 0);
		move(0, 0, 4, 4);
		assertEquals(39 + 17 * 4, activity.score);
	}

	@Test
	public void aBombClearsAPieceAndItsNeighboursOnlyWhenOneIsLeft() {
		newEmptyGame();
		Jewel center = put(0, 4, 4);
		put(1, 3, 4);
		put(2, 5, 4);
		put(3, 4, 3);
		put(4, 4, 5);
		Jewel outside = put(1, 6, 4);
		// (130, 715) is the bomb control below the board; with no bombs, pressing it and then (4,
		// 4) only selects the centre piece.
		press(130, 715);
		pressCell(4, 4);
		assertSame(center, activity.board[4][4]);
		assertSame(center, activity.selectedPiece);

		activity.remainingBombs = 1;
		// With one bomb, the press on (4, 4) clears that piece and its four orthogonal neighbours,
		// leaving only (6, 4), two cells away.
		press(130, 715);
		pressCell(4, 4);
		assertEquals(0, activity.remainingBombs);
		assertEquals(1, pieces());
		assertSame(outside, activity.board[6][4]);
		tick(1);
		// A second later the five effects, one per cleared cell, are back in the static
		// idleEffects and none remain in entities.
		assertEquals(5, FiveballActivity.idleEffects.size());
		assertTrue(FiveballActivity.entities.isEmpty());

		// Arming a bomb while a piece moves leaves the move to finish.
		Jewel moving = put(2, 0, 0);
		activity.remainingBombs = 1;
		pressCell(0, 0);
		pressCell(8, 8);
		// The bomb is armed after the move has started.
		press(130, 715);
		tick(2);
		assertSame(moving, activity.board[8][8]);
		assertEquals(8, moving.getColumn());
		assertTrue(activity.bombMode);
	}

	@Test
	public void aBombAtTheBoardsCornersClearsOnlyCellsOnTheBoard() {
		newEmptyGame();
		// (0, 0) and (8, 8) each have two neighbours on the board; (1, 1) is only diagonal to (0,
		// 0), so it survives as the one piece left.
		for (int[] cell : new int[][] { { 0, 0 }, { 1, 0 }, { 0, 1 }, { 8, 8 }, { 7, 8 }, { 8, 7 }, { 1, 1 } })
			put(0, cell[0], cell[1]);
		activity.remainingBombs = 2;
		press(130, 715);
		pressCell(0, 0);
		press(130, 715);
		pressCell(8, 8);
		assertEquals(1, pieces());
		// Right after the blasts six effects are active, three per corner and none for the
		// neighbours off the board.
		assertEquals(3 + 3, FiveballActivity.entities.size());
	}

	@Test
	public void aRefillThatFillsTheBoardEndsTheGameAndRecordsTheScore() {
		newEmptyGame();
		// No two neighbours share a colour, so no line can form.
		for (int x = 0; x < 9; x++)
			for (int y = 0; y < 9; y++)
				put((x + 2 * y) % 5, x, y);
		// After moving (1, 0) into (0, 0), the empty cells are (1, 0), (4, 4) and (8, 8), exactly
		// the three the spawns fill.
		for (int[] cell : new int[][] { { 0, 0 }, { 4, 4 }, { 8, 8 } }) {
			activity.scene.c(activity.board[cell[0]][cell[1]].getSprite());
			activity.board[cell[0]][cell[1]] = null;
		}
		activity.score = 42;
		move(1, 0, 0, 0);
		assertTrue(activity.getEmptyCells().isEmpty());
		// After the game ends the menu lists items 0, 7, 6 and 1, without the resume item 2 of the
		// paused menu.
		assertEquals(List.of(0, 7, 6, 1), shownMenuIds());
		// The score 42 becomes the only ranking entry, with no trailing comma, as for a first
		// score in GamePrefsTest.
		assertEquals("42", GamePrefs.getBoard(activity));
	}

	@Test
	public void continueRestoresTheSavedGame() throws Exception {
		// A 10 x 10 map of 100 comma-ended keys: key 5 at index 0, key 2 at index 13, and -1
		// elsewhere.
		StringBuilder map = new StringBuilder();
		for (int i = 0; i < 100; i++)
			map.append(i == 0 ? "5," : i == 13 ? "2," : "-1,");
		activity.getSharedPreferences("evygame", Context.MODE_PRIVATE).edit().putString(GamePrefs.mapKey, map.toString())
				.putInt(GamePrefs.cellNumberKey, 10).commit();
		GamePrefs.saveScore(activity, 45);
		GamePrefs.setBombNum(activity, 2);
		pressItem(3);
		assertNull(activity.scene.childScene);
		assertEquals(10, activity.board.length);
		assertEquals("F", activity.board[0][0].getColor());
		// Index 13 lands in board[1][3] because the first index advances once per 10 entries: 13 =
		// 1 * 10 + 3.
		assertEquals("C", activity.board[1][3].getColor());
		// 98 empty cells: continuing spawns nothing beyond the two saved pieces.
		assertEquals(98, activity.getEmptyCells().size());
		assertEquals(45, activity.score);
		assertEquals("00045", digits());
		assertEquals(2, activity.remainingBombs);
	}

	@Test
	public void continueWithNothingSavedStartsANewGame() {
		activity.score = 7;
		// With no saved map, item 3 starts a fresh game: score 0 and three spawned pieces.
		pressItem(3);
		assertNull(activity.scene.childScene);
		assertEquals(0, activity.score);
		assertEquals(3, pieces());
	}

	@Test
	public void scoresAreListedHighestFirstAndBackReturnsToTheMenu() {
		GamePrefs.recordScore(activity, 30);
		GamePrefs.recordScore(activity, 50);
		pressItem(4);
		assertSame(activity.rankScene, activity.scene.childScene);
		// Each rank is written as "No.n: score" and a newline, 50 before 30.
		assertTrue(texts(activity.rankScene).contains("No.1: 50\nNo.2: 30\n|"));
		// (240, 632) is where the back control is pressed on both the rank and the rules screens.
		press(240, 632);
		assertSame(activity.mainMenu, activity.scene.childScene);
	}

	@Test
	public void rulesAreShownAndBackReturnsToTheMenu() {
		pressItem(5);
		assertTrue(texts(activity.scene.childScene).contains(activity.getString(R.string.rulecontent)));
		press(240, 632);
		assertSame(activity.mainMenu, activity.scene.childScene);
	}

	@Test
	public void rateOpensTheStorePageOfThePackage() {
		// A game is started and paused first, so item 6 is pressed from the paused menu.
		newGame();
		activity.onBackPressed();
		pressItem(6);
		assertEquals("market://details?id=com.sybevio.linejewels", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void moreGamesSearchesTheStore() {
		// Item 7 is on the menu shown at launch.
		pressItem(7);
		assertEquals("market://search?q=pub:Sample Publisher", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void exitSavesTheGameOrClearsItWhenTheBoardIsNearlyFull() {
		newGame();
		activity.onBackPressed();
		pressItem(1);
		// The negative button cancels and the activity keeps running.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());

		activity.score = 12;
		activity.remainingBombs = 1;
		pressItem(1);
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		String map = GamePrefs.getMap(activity);
		assertEquals(81, map.split(",").length);
		// split on "-1," with limit -1 keeps the trailing empty string, so the count is
		// occurrences plus one; 78 means only the three spawned pieces were saved.
		assertEquals(78, map.split("-1,", -1).length - 1);
		assertEquals(12, GamePrefs.getScore(activity));
		assertEquals(1, GamePrefs.getBombNum(activity));
		assertEquals(9, GamePrefs.getCellNumber(activity));

		// With the board filled but for two cells, exit clears the saved map and score instead of
		// saving them.
		fillAllButTwoCells();
		pressItem(1);
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("", GamePrefs.getMap(activity));
		assertEquals(0, GamePrefs.getScore(activity));
	}

	@Test
	public void backDuringPlayPausesAndResumeCloses() {
		newGame();
		activity.onBackPressed();
		// The pause menu puts item 2 ahead of the others; pressing it closes the menu and play
		// goes on.
		assertEquals(List.of(2, 0, 7, 6, 1), shownMenuIds());
		pressItem(2);
		assertNull(activity.scene.childScene);
	}

	@Test
	public void findPathTakesTheShorterOfBothSearches() {
		newEmptyGame();
		Jewel piece = put(0, 4, 8);
		put(1, 3, 2);
		// Points hold the second board index in x and the first in y, so Point(1, 3) is cell
		// [3][1], the target.
		List path = activity.findPath(piece, 3, 1);
		// 8 is the Manhattan distance from [4][8] to [3][1], 1 + 7, so the path is as short as
		// possible despite the piece at [3][2].
		assertEquals(8, path.size());
		assertEquals(new Point(1, 3), path.get(path.size() - 1));
	}

	@Test
	public void spawnPiecesFillsOnlyTheEmptyCellsLeft() {
		newEmptyGame();
		fillAllButTwoCells();
		// Three colours are asked for, but only the two empty cells, both in column 0, get a
		// piece.
		List spawned = activity.spawnPieces(List.of(0, 1, 2));
		assertEquals(2, spawned.size());
		for (Object piece : spawned)
			assertEquals(0, ((Jewel) piece).getColumn());
	}
}
