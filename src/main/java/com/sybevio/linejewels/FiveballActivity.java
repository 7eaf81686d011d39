/*
 * Runs a line-matching board game on an AndEngine activity. It builds fonts, textures and sounds
 * from asset files, a main scene with a grid, a selection cursor, a coin, score digits and a bomb
 * button, and menu scenes shown over it. A tap on a piece selects it, and a tap on an empty cell
 * asks findPath for a route; the board array is updated at once, the sprite travels the route, and
 * placePiece then removes lines or, when none formed, spawns the previewed colors and checks
 * again. Scoring, bomb gains and the full-board game-over check sit in removeMatches, while
 * explodeAt spends a bomb on a cell and its four neighbours. Board, dimensions, score and
 * selection are plain fields shared by every method, and restartGame or the continue item must set
 * the dimensions before createGrid and rebuildBoard read them.
 */
package com.sybevio.linejewels;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sybevio.linejewels.config.BoardConfig;
import com.sybevio.linejewels.config.JewelConstants;
import com.sybevio.linejewels.matching.LineFinder;
import com.sybevio.linejewels.matching.PathFinder;
import com.sybevio.linejewels.sprites.GridPosition;
import com.sybevio.linejewels.sprites.Jewel;
import com.sybevio.linejewels.sprites.JewelListener;
import com.sybevio.linejewels.sprites.PooledSprite;
import com.sybevio.linejewels.util.GamePrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.c.a.k;
import org.andengine.c.a.o;
import org.andengine.c.c.a.d;
import org.andengine.c.c.c;
import org.andengine.opengl.c.c.b;
import org.andengine.opengl.view.RenderSurfaceView;

public class FiveballActivity extends org.andengine.d.a.g implements JewelConstants, JewelListener, org.andengine.c.c.b.b_2, c
{
	// game fields
	public Jewel[][] board;
	/**
	 * Set by restartGame from BoardConfig or by the continue item from saved preferences, always
	 * before the board array is allocated.
	 */
	int columnCount;
	private int rowCount;
	/**
	 * Derived as 480 / rowCount in integer arithmetic, so 9 rows give 53 rather than 53.33, and
	 * cellHeight is always set equal to it.
	 */
	float cellWidth;
	float cellHeight;
	/**
	 * Number of pieces added per spawn and number of color indices randomColors returns.
	 */
	int spawnCount;
	public int score = 0;
	/**
	 * Color indices for the next spawn; refillBoard consumes them and then draws a fresh set
	 * before scheduleRefresh runs.
	 */
	List nextColors = new ArrayList();
	List deferredList = new ArrayList();
	/**
	 * Set by a tap on a piece and cleared by placePiece and rebuildBoard; a tap on an empty cell
	 * starts a move only while this is non-null.
	 */
	Jewel selectedPiece;
	/**
	 * Sends the next tap on a piece to explodeAt; the touch handler clears it after every press
	 * inside the board area.
	 */
	boolean bombMode = false;
	/**
	 * Static lists replaced in d() on every scene build; idleEffects decides in spawnBoom whether
	 * a new blast sprite is made.
	 */
	public static List entities;
	public static List idleEffects;
	private org.andengine.c.g.a sceneTimer = new org.andengine.c.g.a();
	/**
	 * False while a moved piece is on its way, so board taps are ignored until placePiece or a
	 * failed route search sets it back to true.
	 */
	private boolean inputEnabled = true;
	/**
	 * Gains one when removeMatches clears a piece whose color is "F" and loses one per explodeAt;
	 * bonusText shows it as "X" followed by the count.
	 */
	public int remainingBombs = 0;
	/**
	 * Points with x as column and y as row, filled without duplicates by collectMatches and
	 * emptied by removeMatches after scoring.
	 */
	private List matchedCells = new ArrayList();
	/**
	 * Set false by playGameOverAnim; menu item 2 acts only while it is true.
	 */
	public boolean gameActive = true;

	private org.andengine.opengl.c.a.a.a_2 backgroundTexture;
	private b backgroundRegion;
	private org.andengine.opengl.c.c.f creatureRegion;
	private org.andengine.opengl.c.c.f coinRegion;
	private org.andengine.opengl.c.c.f digitRegion;
	private org.andengine.opengl.c.c.c[] creatureRegions;
	private org.andengine.opengl.c.a.a.a_2 selectionTexture;
	private b selectionRegion;
	private org.andengine.opengl.c.c.c boomRegion;
	private org.andengine.opengl.c.a.a.a_2 homeTexture;
	private b homeRegion;
	private org.andengine.c.e.a_2 coinSprite;
	private org.andengine.c.e.a_2[] counterSprites;
	private org.andengine.opengl.a.a_2 bigFont;
	private org.andengine.opengl.a.a_2 smallFont;
	private org.andengine.a.c.a_2 bombSound;
	private org.andengine.a.c.a_2 dropSound;
	private org.andengine.a.c.a_2 removeSound;
	private org.andengine.a.c.a_2 glugSound;
	private org.andengine.opengl.c.a.a.c atlas;
	private org.andengine.c.f.b_2 bonusText;
	private org.andengine.c.f.b_2 titleText;
	private org.andengine.c.f.b_2 gameOverText;
	private org.andengine.c.f.b_2 rankText;
	private org.andengine.c.e.a_2 bombButton;
	com.sybevio.linejewels.sprites.GridCell cursor;
	private org.andengine.b.a.a_2 camera;
	private AdView adView;
	org.andengine.c.c.b.a_2 mainMenu;
	private org.andengine.c.c.b.a_2 pauseMenu;
	private org.andengine.c.c.b.a_2 gameOverMenu;
	org.andengine.c.c.e scene;
	org.andengine.c.c.e rankScene;
	private org.andengine.c.c.e ruleScene;


	/**
	 * Builds the coin with eight frame durations of 70 running from index 0 to 7, then the score
	 * digits; createCounters reads coinSprite.c_() for each digit's second coordinate, so the coin
	 * must exist first.
	 */
	private void createCoin() {
		coinSprite = new org.andengine.c.e.a_2(0, 0, coinRegion, this.u());
		coinSprite.b(5, 15);
		coinSprite.a(new long[]{70,70,70,70,70,70,70,70}, 0, 7, true);
		scene.b(coinSprite);
		createCounters();
	}

	private void createCounters() {
		// Five sprites sharing digitRegion; GamePrefs.setScoreDigits receives this array whenever
		// the score changes or a saved score is shown.
		counterSprites = new org.andengine.c.e.a_2[5];
		counterSprites[0] = new org.andengine.c.e.a_2(0, 0, digitRegion, this.u());
		counterSprites[1] = new org.andengine.c.e.a_2(0, 0, digitRegion, this.u());
		counterSprites[2] = new org.andengine.c.e.a_2(0, 0, digitRegion, this.u());
		counterSprites[3] = new org.andengine.c.e.a_2(0, 0, digitRegion, this.u());
		counterSprites[4] = new org.andengine.c.e.a_2(0, 0, digitRegion, this.u());
		for (int i = 0; i < counterSprites.length; i++) {
			org.andengine.c.e.a_2 counter = counterSprites[i];
			counter.a(0);
			// Each digit is offset by its index times counter.h() plus 45, so digit 2 sits at 2 *
			// h() + 45.
			counter.b(i * counter.h() + 45, this.coinSprite.c_());
			scene.b(counter);
		}
	}

	/**
	 * Creates columnCount + 1 vertical and rowCount + 1 horizontal lines so every cell is closed
	 * on all sides; a 9 by 9 board gets 10 of each, the vertical ones running from y 120 to 9 *
	 * cellHeight + 120.
	 */
	private void createGrid() {
		
		scene.a(new d(new org.andengine.c.e.e(0, 0, backgroundRegion, this.u())));
		
		for(int i = 0; i <= columnCount; i++){
			// The +1 shifts every vertical line one pixel right of its cell boundary.
			org.andengine.c.b.a_2 l = new org.andengine.c.b.a_2(i*cellWidth + 1, 120, i*cellWidth+1, rowCount*cellHeight + 120, u());
			l.a(org.andengine.e.d.a.a);
			scene.b(l);
		}
		
		for(int i = 0; i <= rowCount; i++){
			org.andengine.c.b.a_2 l = new org.andengine.c.b.a_2(0, 120 + i*cellHeight, columnCount * cellWidth,  120 + i*cellHeight, u());
			l.a(org.andengine.e.d.a.a);
			scene.b(l);
		}
	}

	/**
	 * Hands a PreviewUpdateTask for this activity to a(...); it is called right after nextColors
	 * is replaced.
	 */
	private void scheduleRefresh()
	{
		a(new PreviewUpdateTask(this));
	}

	/**
	 * Clears every cell in matchedCells, adds their score and returns whether any line was found;
	 * the full-board game-over check runs whether or not anything was removed.
	 */
	private boolean removeMatches()
	{
		boolean hasMatches = collectMatches();
		if (hasMatches)
		{
			boolean specialFound = false;
			for (int i = 0; i < matchedCells.size(); i++) {
				// Each cell is looked up again by Point x and y, and a null entry is skipped, so
				// an already empty cell adds no animation.
				Jewel removed = board[((Point)matchedCells.get(i)).x][((Point)matchedCells.get(i)).y];
				if (removed != null)
				{
					removed.animateRemoval();
					if (removed.getColor().equals("F"))
						specialFound = true;
					
					board[((Point)matchedCells.get(i)).x][((Point)matchedCells.get(i)).y] = null;
				}
			}
			// Bonus tiers use the count of distinct matched cells: 5 cells score 5, 10 score 20,
			// 13 score 39 and 17 score 68; two five-long lines crossing at one cell count as 9 and
			// score 18.
			if (matchedCells.size() > 16)
				score += matchedCells.size() * 4;
			else if (matchedCells.size() > 12)
				score += matchedCells.size() * 3;
			else if (matchedCells.size() > 8)
				score += matchedCells.size() * 2;
			else 
				score += matchedCells.size();
			GamePrefs.setScoreDigits(score, counterSprites);
			// Any number of "F" pieces cleared in one call adds only one bomb.
			if (specialFound) {
				remainingBombs++;
				bonusText.a("X"+remainingBombs);
			}
			matchedCells.clear();				
			removeSound.d();
		}
		// With no empty cell left no further spawn can happen, so the game ends here.
		if (getEmptyCells().isEmpty()) {
			showGameOverMenu();
		}				
		return hasMatches;		
	}

	/**
	 * Places pieces in the colors already held in nextColors, then draws the colors for the
	 * following turn.
	 */
	private void refillBoard()
	{
		List newPieces = spawnPieces(nextColors);
		if (newPieces != null)
		{
			for (int i = 0; i < newPieces.size(); i++) {
				Jewel piece = (Jewel)newPieces.get(i);
				// The cell is known to be empty, since spawnPieces only picks from getEmptyCells.
				board[piece.getColumn()][piece.getRow()] = piece;
				piece.animateFall();
				scene.b(piece.getSprite());
			}
		}
		dropSound.d();
		nextColors = randomColors();
		scheduleRefresh();
	}
	/**
	 * Clears gameActive first, so menu item 2 stops acting, then runs gameOverText with k over the
	 * points (125, -50) and (125, 250) and an AnimationEndListener.
	 */
	private void playGameOverAnim() {
		
		gameActive=false;
		gameOverText.a(new k(1, new o(2).a(125, -50).a(125, 250), new AnimationEndListener(this)));
		
	}

	private void showPauseMenu() {
		scene.a(this.pauseMenu, false, true, true);
	}

	/**
	 * Records the final score through GamePrefs.recordScore and starts the game-over text
	 * animation, which marks the game inactive.
	 */
	private void showGameOverMenu() {
		// Reached only from removeMatches when getEmptyCells comes back empty.
		scene.a(this.gameOverMenu, false, true, true);
		playGameOverAnim();
		GamePrefs.recordScore(getBaseContext(), score);
	}

	/**
	 * Spends one bomb on the tapped cell and its orthogonal neighbours that lie on the board; with
	 * no bombs it returns at once. The tapped cell must hold a piece, which the touch handler
	 * checks, and no score, refill or match check follows.
	 */
	private void explodeAt(int column, int row) {
		if (remainingBombs == 0) {
			return;
		}
		
		bombSound.d();
		remainingBombs--;
		bonusText.a("X"+remainingBombs);
		scene.c(board[column][row].getSprite());
		board[column][row] = null;
		
		// Pixel position follows the touch layout: column times cellWidth across, and row times
		// cellHeight down from the 120 px board top.
		spawnBoom(column * cellWidth, row * cellHeight + 120);
		// Off-board neighbours are skipped: a tap at column 0, row 0 clears only itself, its right
		// and its lower neighbour. A blast is spawned on every in-range neighbour even when it is
		// empty; at column 3, row 2 with cellWidth 60 the center blast goes to (180, 240).
		if (column > 0)
		{
			spawnBoom((column - 1) * cellWidth, row * cellHeight + 120);
			if (board[column - 1][row] != null)
			{
				scene.c(board[column-1][row].getSprite());
				board[column - 1][row] = null;
			}
		}
		if (column < columnCount - 1)
		{
			spawnBoom((column + 1) * cellWidth, row * cellHeight + 120);
			if (board[column + 1][row] != null)
			{
				scene.c(board[column+1][row].getSprite());
				board[column + 1][row] = null;
			}
		}
		if (row > 0)
		{
			spawnBoom(column * cellWidth, (row - 1) * cellHeight + 120);
			if (board[column][row - 1] != null)
			{
				scene.c(board[column][row-1].getSprite());
				board[column][row - 1] = null;
			}
		}
		if (row < rowCount - 1)
		{
			
			spawnBoom(column * cellWidth, (row + 1) * cellHeight + 120);
			if (board[column][row + 1] != null)
			{
				scene.c(board[column][row+1].getSprite());
				board[column][row + 1] = null;
			}
		}
		
		// The cursor is resized to one cell and passed false, as the touch handler does when an
		// empty cell is tapped.
		cursor.setWidth(cellWidth);
		cursor.setHeight(cellHeight);
		cursor.getSprite().a(false);
	}

	/**
	 * Sets up pieces and HUD for a new or loaded game. nextColors is drawn twice: the first set
	 * colors the pieces spawned now and the second is kept for the next refill. With isLoad true
	 * the board already holds the loaded pieces and only their sprites are handed to the scene;
	 * the freshly spawned list is used only when isLoad is false.
	 */
	private void rebuildBoard(boolean isLoad)
	{
		nextColors = randomColors();
		List currentColors = spawnPieces(nextColors);
		nextColors = randomColors();
		scheduleRefresh();
		if (isLoad)
		{
			for (int i = 0; i < columnCount; i++) {
				for (int j = 0; j < rowCount; j++)
				{
					Jewel piece = board[i][j];
					if (piece != null)
						scene.b(piece.getSprite());
				}

			}

		} else
		{
			// Each starting piece goes into the cell spawnPieces picked for it.
			for (int j = 0; j < currentColors.size(); j++)
			{
				Jewel piece = (Jewel)currentColors.get(j);
				scene.b(piece.getSprite());
				board[piece.getColumn()][piece.getRow()] = piece;
			}

		}
		
		// A new board drops the last game's selection and any move of it left unfinished.
		selectedPiece = null;
		inputEnabled = true;
		cursor = new com.sybevio.linejewels.sprites.GridCell(0, 0, selectionRegion, this.u());
		cursor.getSprite().a(false);
		cursor.getSprite().a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		cursor.getSprite().a(
				new org.andengine.c.a.i(
					new org.andengine.c.a.q(
							new org.andengine.c.a.a(0.4f, 1.0f, 0.0f), 
							new org.andengine.c.a.a(0.2f, 0.0f, 1.0f)
					)
				)
			);
		scene.b(cursor.getSprite());
		createCoin();
		
		org.andengine.c.f.b_2 bombLabel = new org.andengine.c.f.b_2(0, 0, bigFont, getText(R.string.propname), 1000, this.u());
    	bombLabel.a(org.andengine.e.d.a.d);
    	bombLabel.c(0.8f);
		scene.b(bombLabel);
		
    	// Starts as "X" plus remainingBombs, so a loaded game shows its saved count; removeMatches
    	// and explodeAt rewrite it in the same form.
    	bonusText = new org.andengine.c.f.b_2(cellWidth * 3, cellHeight * rowCount + 120 + 120 + 5, bigFont, "X"+remainingBombs, 1000, this.u());
    	bonusText.a(org.andengine.e.d.a.d);
    	bonusText.c(0.8f);
		scene.b(bonusText);
    	
    	// ToggleButtonSprite gets this activity, and the button is passed to scene.a as well as
    	// scene.b.
    	bombButton = new ToggleButtonSprite(this, 0, 0, creatureRegion, this.u());
    	bombButton.a(new long[]{1000,1000}, 0, 1, true);
    	bombButton.f(50);
    	bombButton.g(50);
    	bombButton.b(105, 690);
    	bonusText.b(150, 700);
    	bombLabel.b(5, 700);
    	scene.b(bombButton);
    	scene.a(bombButton);
	}

	/**
	 * Finishes a move to cell (cl, rw), which the touch handler already gave the moving piece.
	 */
	final void placePiece(int cl, int rw)
	{
		// The piece is taken from its cell, as arming a bomb during the move clears selectedPiece.
		selectedPiece = board[cl][rw];
		selectedPiece.moveToCell(cl, rw);
		board[cl][rw] = selectedPiece;
		selectedPiece = null;
		// A move that forms no line spawns new pieces, and the second removeMatches then clears
		// any lines those pieces formed and repeats the full-board check; a move that does form a
		// line spawns nothing.
		if (!removeMatches())
			refillBoard();
		removeMatches();
		// For an animated move this is the only place input comes back, since the touch handler
		// left it off.
		inputEnabled = true;
	}

	/**
	 * colorKey indexes both creatureRegions and JEWEL_COLORS, so it must be valid for both, which
	 * for creatureRegions means 0 to 5; randomColors and loaded maps supply it.
	 */
	public Jewel createPiece(int colorKey, int column, int row)
	{
		Jewel piece = new Jewel(column, row, creatureRegions[colorKey], this.u(), this);
		piece.setColor(JEWEL_COLORS[colorKey]);
		return piece;
	}

	/**
	 * Points are built as (row, column), the reverse of matchedCells' (column, row): a piece at
	 * row 2, column 3 sent to clm 5, rw 4 gives tileA (2, 3) and tileB (4, 5). The first route is
	 * reversed before use; when it has three or more points the search is also run from tileB to
	 * tileA, and if that result is no longer it is returned with tileA removed and tileB appended.
	 * Returns null for a null sprite.
	 */
	public List findPath(Jewel sprite, int clm, int rw)
	{
		if (sprite == null)
			return null;
		Point tileA = new Point(sprite.getRow(), sprite.getColumn());
		Point tileB = new Point(rw, clm);
		List path1 = PathFinder.getInstance().findPath(board, tileA, tileB);
		Collections.reverse(path1);
		if(path1.size() >= 3){
			List path2 = PathFinder.getInstance().findPath(board, tileB, tileA);
			if(path1.size() >= path2.size()) {
				path2.remove(tileA);
				path2.add(tileB);
				return path2;
			}
		}
		return path1;
	}

	/**
	 * Picks a random empty cell per piece and removes it from the candidates, so two new pieces
	 * never share a cell. With fewer empty cells than spawnCount only that many are made:
	 * spawnCount 3 and 2 empty cells give 2 pieces colored by entries 0 and 1. Pieces are
	 * returned, not written to board; callers do that.
	 */
	public List spawnPieces(List colors)
	{
		List pieces = new ArrayList();
		List availableFields = getEmptyCells();
		int amount = spawnCount;
		if (availableFields.size() < spawnCount && availableFields.size() > 0)
			amount = availableFields.size();
		for (int i = 0; i < spawnCount; i++)
		{
			if (i >= amount)
				break;
			GridPosition cell = (GridPosition)availableFields.get(org.andengine.e.g.a.a(0, availableFields.size() - 1));
			Jewel newPiece = createPiece(((Integer)colors.get(i)).intValue(), cell.getColumn(), cell.getRow());
			pieces.add(newPiece);
			availableFields.remove(cell);
		}
		return pieces;
	}

	/**
	 * Sets a 480 by 800 camera in fixed portrait, the size behind the 480 in cellWidth and the 240
	 * used for centering menus, and stores this activity in GamePrefs.activity.
	 */
	@Override
	public org.andengine.b.c.b a() {
		this.camera = new org.andengine.b.a.a_2(0, 0, 480, 800);
		org.andengine.b.c.b options = new org.andengine.b.c.b(true, org.andengine.b.c.e.PORTRAIT_FIXED,
				new org.andengine.b.c.a.b(), this.camera);
		options.d().a(true);
		options.d().b(true);
		GamePrefs.activity = this;
		return options;
	}

	public void spawnBoom(float posX, float posY)
	{
		// A new sprite is created and added to the scene only when idleEffects is empty;
		// otherwise PooledSprite.obtain is used.
		if (idleEffects.isEmpty())
		{
			PooledSprite s = new PooledSprite(posX, posY, boomRegion, u());
			scene.b(s);
		} else
		{
			PooledSprite.obtain(posX, posY);
		}
	}

	/**
	 * Called by a Jewel through JewelListener; the detach work is wrapped in a DetachJewelTask and
	 * passed to a(...) instead of being done here.
	 */
	@Override
	public void onRemoved(Jewel jewel)
	{
		a(new DetachJewelTask(this, jewel));
	}

	/**
	 * column and row are the destination cell, already written to board by the touch handler, and
	 * travel with PathFinishedListener to the end of the run.
	 */
	public void animatePath(org.andengine.c.e.e sprite, o path, float duration, final int column, final int row)
	{
		sprite.a(new k(duration, path, new PathFinishedListener(this, column, row)));
	}


	/**
	 * Handles items of the main, pause and game-over menus by an ID shared across them: 0 new or
	 * replay, 1 exit, 2 resume, 3 continue, 4 ranking, 5 rules, 6 rate and 7 more apps. Any other
	 * ID returns false.
	 */
	@Override
	public boolean a(org.andengine.c.c.b.a_2 menuScene, org.andengine.c.c.b.b.a_2 pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		
		switch( pMenuItem.a())
		{
		case 0:
			
			// ID 0 opens GamePrefs.showSizeDialog rather than calling restartGame directly.
			GamePrefs.showSizeDialog();
			return true;
			
		case 1: // quit
			
			GamePrefs.showMessageDialog("Confirm exit game." , "Do you really want to exit game?", true);
			return true;
		case 2: // back
			// Does nothing once the game has ended, since playGameOverAnim cleared gameActive.
			if(gameActive)scene.u();
			return true;
		case 3: // continue
			String content = GamePrefs.getMap(getBaseContext());
			// A blank save starts a new game instead.
			if (GamePrefs.isBlank(content)) {
				restartGame();
			}else{

				score = GamePrefs.getScore(getBaseContext());
				remainingBombs = GamePrefs.getBombNum(getBaseContext());
				columnCount = GamePrefs.getCellNumber(getBaseContext());
				// Saved boards are square, the row count taking the saved cell number too; with
				// integer division a saved size of 7 gives cells of 68.
				rowCount = columnCount;
				BoardConfig.rows = columnCount;
				BoardConfig.columns = rowCount;
				spawnCount = GamePrefs.getRandomNum(getBaseContext());
				BoardConfig.spawnCount = spawnCount;
				cellWidth = 480/rowCount;
				cellHeight = cellWidth;
				BoardConfig.cellWidth = cellWidth;
				BoardConfig.cellHeight = cellHeight;
				
				// The save lists cells column by column, each column from row 0 on; "-1" marks an
				// empty cell and any other entry is a color index. On a 9 by 9 board entry 10 is
				// column 1, row 1. Fewer than columnCount * rowCount entries throw
				// ArrayIndexOutOfBoundsException, and a non-numeric entry throws
				// NumberFormatException.
				String[] numbers = content.split(",");
				board = new Jewel[columnCount][rowCount];
			
				int pos=0;
				for(int column = 0; column < columnCount; column++)
				{
			 		for(int row = 0; row < rowCount; row++)
					{
						if(("-1").equals(numbers[pos])){
							board[column][row] = null;	//空档
						}else{
							board[column][row] = this.createPiece(Integer.parseInt(numbers[pos]), column, row);
						}
						pos ++;
					}
				}
				// The scene gets the same l, u and j calls as in restartGame before the grid and
				// pieces are rebuilt.
				scene.l();
				scene.u();
				scene.j();
				
				createGrid();
				rebuildBoard(true);
				// Digits are set after rebuildBoard because createCoin, called from it, makes the
				// counter sprites.
				GamePrefs.setScoreDigits(score, counterSprites);
			}
			return true;
		case 4: // rank
			// The ranking string is comma separated; each entry becomes one line prefixed with
			// R.string.ranknum formatted with its 1-based position, and a blank string leaves the
			// text empty. The text is set after the rank scene is opened.
			String cv = GamePrefs.getBoard(getBaseContext());
			StringBuilder rankstr = new StringBuilder();
			if (!GamePrefs.isBlank(cv)){
				String[] numbs = cv.split(",");
				for (int i = 0; i < numbs.length; i++){
					rankstr.append(
							getResources().getString(R.string.ranknum, i+1)
							+numbs[i]+"\n"
					);
				}
			}
			scene.u();
			scene.a(rankScene, false, true, true);
			rankText.a(rankstr.toString());
			return true;
		case 5: // rule
			scene.u();
			scene.a(ruleScene, false, true, true);
			return true;
		case 6: // rate
			// A missing handler for the market URI is caught and ignored, so the item then does
			// nothing.
			String packageName = getPackageName();
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goMarket);
			} catch (ActivityNotFoundException e) {
			}
			return true;
		case 7: // download
			uri = Uri.parse("market://search?q=pub:Sample Publisher");
			goMarket = new Intent(Intent.ACTION_VIEW, uri);
			// If no app handles the market search, the same search opens as a web URL; a failure
			// there is not caught.
			try {
				startActivity(goMarket);
			} catch (ActivityNotFoundException e) {
				startActivity(
				        new Intent(Intent.ACTION_VIEW,
				                Uri.parse("http://play.google.com/store/search?q=pub:Sample Publisher")));
			}
			return true;
		}
		return false;
	}

	/**
	 * Acts only on a press with input enabled and y strictly between 120 and the board's bottom
	 * edge; every touch returns true.
	 */
	@Override
	public boolean a(org.andengine.c.c.e scene, org.andengine.input.a.a_2 touch) {
		if (touch.c() > 120 && touch.c() < rowCount * cellHeight + 120 && 
					touch.e() == MotionEvent.ACTION_DOWN && inputEnabled)
			{
				float x = touch.b();
				float y = touch.c();
				// The column is taken from x, and the row from y below the 120 px board top.
				int column = (int) (x / cellWidth);
				// With cellWidth 60, a press at (130, 250) maps to column 2 and row (250 - 120) /
				// 60 = 2.
				int row = (int) ((y-120) / cellHeight);
				Log.d("JewelDebug", "column " + column + " row " + row);
				// x past the grid's right edge can still give column columnCount, for example x
				// 478 with 9 columns of 53 gives 9, and this check rejects it.
				if(column < 0 || column > columnCount -1 || row < 0 || row > rowCount -1){
					return false;
				}
				
				Jewel tapped = board[column][row];
				if (tapped != null)
				{
					// A tap on a piece either spends a bomb on it or selects it; selecting another
					// piece just replaces selectedPiece.
					if (bombMode)
						explodeAt(column, row);
					else
					{			
						cursor.getSprite().a(true);
						cursor.moveToCell(column, row);
						selectedPiece = tapped;
						glugSound.d();
					}
				} else
				{
					cursor.getSprite().a(false);
					cursor.setWidth(cellWidth);
					cursor.setHeight(cellHeight);
					// An empty cell with nothing selected only resets the cursor.
					if (selectedPiece != null)
					{
						// Input stays off while the route is searched and the piece travels.
						inputEnabled = false;
						List way = findPath(selectedPiece, column, row);
						if (way != null && way.size() > 0)
						{
							// The destination is filled and the origin cleared before any
							// animation, so the board already holds the move while the sprite
							// moves; the origin comes from selectedPiece's column and row, read
							// before placePiece calls moveToCell.
							board[column][row] = selectedPiece;
							board[selectedPiece.getColumn()][selectedPiece.getRow()] = null;
							// A one-point route finishes at once without animation.
							if (way.size() < 2)
								placePiece(column, row);
							else
							{
								o path = new o(way.size());
								for (int i = 0; i < way.size(); i++)
								{
									// Route Points hold row in x and column in y, as findPath
									// builds them, so y gives the pixel x and x gives the pixel y
									// below the 120 px top.
									float cl = ((Point)way.get(i)).y;
									path.a(cl * cellWidth, ((Point)way.get(i)).x * cellHeight + 120);
								}
								// The run time is 0.1 times path.c().
								float duration = path.c() * 0.1F;
								animatePath(selectedPiece.getSprite(), path, duration, column, row);
							}
						} else
						{
							// No route: the selection stays and input comes back, so another cell
							// can be tapped.
							inputEnabled = true;
						}
					}
				}
				// Bomb mode lasts for one board press, whether or not a bomb was used.
				bombMode = false;
			}
		return true;
	}

	/**
	 * Starts a fresh game with BoardConfig's sizes, zero score and no bombs, then clears the saved
	 * map and saves a score of 0 so continue cannot restore the old game. Dimensions must be set
	 * before createGrid and rebuildBoard, which read them.
	 */
	public void restartGame() {
		score = 0;
		remainingBombs = 0;
		columnCount = BoardConfig.rows;
		rowCount = BoardConfig.columns;
		spawnCount = BoardConfig.spawnCount;
		// Integer division: 8 rows give cells of 60.
		cellWidth = 480/rowCount;
		cellHeight = cellWidth;
		BoardConfig.cellWidth = cellWidth;
		BoardConfig.cellHeight = cellHeight;
		board = new Jewel[columnCount][rowCount];
		
		scene.l();
		scene.u();
		scene.j();

		createGrid();
		rebuildBoard(false);
		
		GamePrefs.saveMap(getBaseContext(), null);
		GamePrefs.saveScore(getBaseContext(), 0);
	}
	
	/**
	 * Shows the pause menu only when scene.a() returns false.
	 */
	@Override
	public void onBackPressed() {
		if(!scene.a()){
			showPauseMenu();

		}
	}
	
	
	/**
	 * Adds a full-size RelativeLayout holding an empty vertical LinearLayout aligned to its
	 * bottom.
	 */
	@Override
    protected void onCreate(final Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        final RelativeLayout contentView = new RelativeLayout(this);
		final RelativeLayout.LayoutParams contentViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT ,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		contentViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		final LinearLayout adContent = new LinearLayout( this );
		adContent.setOrientation( LinearLayout.VERTICAL );   
		contentView.addView( adContent, contentViewLayoutParams);

		this.addContentView( contentView, new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT ) );
    }

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
    protected void b() {
    	// Builds the view tree in code: a FrameLayout gets the RenderSurfaceView first and the
    	// AdView second, so the banner is drawn above the game surface.
    	super.b();
		
		final FrameLayout frameLayout = new FrameLayout(this);
		final android.widget.FrameLayout.LayoutParams frameLayoutLayoutParams;
		
		final int androidVersion = android.os.Build.VERSION.SDK_INT;
		
		// From KitKat on the frame uses MATCH_PARENT; older versions copy FILL_PARENT params
		// through the MarginLayoutParams constructor.
		if(androidVersion >= android.os.Build.VERSION_CODES.KITKAT) {
			frameLayoutLayoutParams = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
		}
		else {
			frameLayoutLayoutParams = new android.widget.FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.FILL_PARENT, android.widget.FrameLayout.LayoutParams.FILL_PARENT));
		}
		
		this.adView = new AdView(this);
		this.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		this.adView.setAdSize(AdSize.BANNER);
		this.adView.refreshDrawableState();
		this.adView.setVisibility(View.VISIBLE);
		
	
		
		final android.widget.FrameLayout.LayoutParams adViewLayoutParams;
		// The banner is bottom-centered from KitKat on and top-centered on older versions.
		if(androidVersion >= android.os.Build.VERSION_CODES.KITKAT) {
			adViewLayoutParams = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		}
		else {
			adViewLayoutParams = new android.widget.FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
		}

		AdRequest adRequest = new AdRequest.Builder()
			.build();
		adView.loadAd(adRequest);
	
		// b_ and a_ are inherited fields; the surface is created here and gets this activity as
		// the second setRenderer argument.
		this.b_ = new RenderSurfaceView(this);
		this.b_.setRenderer(this.a_, this);

		final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(org.andengine.d.a.g.z());
		frameLayout.addView(this.b_, surfaceViewLayoutParams);
		frameLayout.addView(this.adView, adViewLayoutParams);
		
		this.setContentView(frameLayout, frameLayoutLayoutParams);
    }

	/**
	 * Creates two fonts from DS-DIGIT.TTF, size 50 in white and 35 in gray, the single-image
	 * textures, one 1024 by 1024 atlas holding the tiled regions, and four sounds. Atlas build
	 * errors and IOException are printed, not thrown, so a failed sound load leaves that sound
	 * field null.
	 */
	@Override
	protected void c() {
		org.andengine.opengl.a.b.a("fonts/");
		this.bigFont = org.andengine.opengl.a.b.a(this.w(), this.v(), 512, 512, org.andengine.opengl.c.f.b, this.getAssets(), "DS-DIGIT.TTF", 50, true, android.graphics.Color.WHITE);
		this.bigFont.d();
		
		this.smallFont = org.andengine.opengl.a.b.a(this.w(), this.v(), 480, 480, org.andengine.opengl.c.f.b, this.getAssets(), "DS-DIGIT.TTF", 35, true, android.graphics.Color.GRAY);
		this.smallFont.d();

		org.andengine.opengl.c.a.a.b.a("gfx/");
		backgroundTexture = new org.andengine.opengl.c.a.a.a_2(this.v(), 480, 800);
		backgroundRegion = org.andengine.opengl.c.a.a.b.a(backgroundTexture, this, "background.png", 0, 0);
		backgroundTexture.f();

		homeTexture = new org.andengine.opengl.c.a.a.a_2(this.v(), 64, 64);
		homeRegion = org.andengine.opengl.c.a.a.b.a(homeTexture, this, "home.png", 0, 0);
		homeTexture.f();

		// Single Texture
		atlas = new org.andengine.opengl.c.a.a.c(this.v(), 1024, 1024, org.andengine.opengl.c.f.i);
		creatureRegion = org.andengine.opengl.c.a.a.b.a(atlas,
				this, "creature6.png", 2, 1);
		coinRegion = org.andengine.opengl.c.a.a.b.a(atlas, this,
				"spinning_coin.png", 8, 1);
		digitRegion = org.andengine.opengl.c.a.a.b.a(atlas,
					this, "number_mini_font_yellow.png", 4, 3);
		// Six regions, one per color index from randomColors; index 5 uses the arguments 2, 1 like
		// creatureRegion, the others 1, 1.
		creatureRegions = new org.andengine.opengl.c.c.c[6];
		for (int i = 0; i < 6; i++)
			if (i == 5)
				creatureRegions[i] = org.andengine.opengl.c.a.a.b
						.a(atlas, this, "creature" + (i + 1) + ".png", 2, 1);
			else
				creatureRegions[i] = org.andengine.opengl.c.a.a.b
						.a(atlas, this, "creature" + (i + 1) + ".png", 1, 1);

		boomRegion = org.andengine.opengl.c.a.a.b.a(atlas, this,
				"boom.png", 4, 2);
		try {
			atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 1));
			atlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}

		selectionTexture = new org.andengine.opengl.c.a.a.a_2(this.v(), 64, 64);
		selectionRegion = org.andengine.opengl.c.a.a.b.a(
				selectionTexture, this, "selection.png", 0, 0);
		selectionTexture.f();

		try {
			org.andengine.a.c.b.a("raw/");
			bombSound = org.andengine.a.c.b.a(this.x(), this, "bomb.mp3");
			dropSound = org.andengine.a.c.b.a(this.x(), this, "drop1.ogg");
			removeSound = org.andengine.a.c.b.a(this.x(), this, "remove.ogg");
			glugSound = org.andengine.a.c.b.a(this.x(), this, "glug2.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the main scene, then the rank, rule, pause, game-over and main menu scenes; the main
	 * menu is made last and opened first, with the grid and a first board built beneath it.
	 */
	@Override
	protected org.andengine.c.c.e d() {
		scene = new org.andengine.c.c.e();
		scene.a(this);

		rankScene = createRankScene();
		ruleScene = createRuleScene();
		pauseMenu = createPauseMenu();
		gameOverMenu = createGameOverMenu();
		mainMenu = createMainMenu();
		
		// sceneTimer is passed to the game-over menu only.
		gameOverMenu.b(this.sceneTimer);
		
		scene.a(mainMenu, false, true, true);

		// These lists are recreated on each scene build. spawnBoom reads idleEffects, so it must
		// exist before any blast effect is shown.
		entities = new ArrayList();
		idleEffects = new ArrayList();
		
		createGrid();
		rebuildBoard(false);
		
		return scene;
	}

	/**
	 * Gathers every cell of every line LineFinder reports into matchedCells, skipping Points
	 * already present so a cell shared by crossing lines counts once; returns false with
	 * matchedCells empty when no line exists.
	 */
	public boolean collectMatches()
	{
		matchedCells.clear();
		List lines = LineFinder.findAllLines(board);
		if (lines.isEmpty())
			return false;
		for (int i = 0; i < lines.size(); i++) {
			for (Iterator it = ((List)lines.get(i)).iterator(); it.hasNext();)
			{
				Point cell = (Point)it.next();
				if (!matchedCells.contains(cell))
					matchedCells.add(cell);
			}

		}

		return true;
	}

	/**
	 * Scans column by column, so positions come out as column 0 rows 0 upward, then column 1; an
	 * empty list means the board is full.
	 */
	public List getEmptyCells()
	{
		List result = new ArrayList();
		for (int x = 0; x < columnCount; x++) {
			for (int y = 0; y < rowCount; y++)
				if (board[x][y] == null)
					result.add(new GridPosition(x, y));

		}
		return result;
	}

	/**
	 * Returns spawnCount values from org.andengine.e.g.a.a(0, 5), used as indices into the six
	 * creatureRegions.
	 */
	public List randomColors()
	{
		List list = new ArrayList();
		for (int i = 0; i < spawnCount; i++)
			list.add(Integer.valueOf(org.andengine.e.g.a.a(0, 5)));

		return list;
	}

	/**
	 * Builds the start menu with IDs 0, 3, 4, 5, 7 and 1 stacked every 80 pixels from y 210 to
	 * 610, each x offset from 240 by half its h(); menuScene.x() runs before the offsets are set.
	 * This activity is passed to menuScene.a as b_2, the interface whose a(...) handles the items
	 * above.
	 */
	protected org.andengine.c.c.b.a_2 createMainMenu()
	{
		org.andengine.c.c.b.a_2 menuScene = new org.andengine.c.c.b.a_2(camera);
		menuScene.b(new org.andengine.c.e.e(0, 0, backgroundRegion, this.u()));
		
		titleText = new org.andengine.c.f.b_2(0, 0, bigFont, getText(R.string.app_name), 1000, this.u());
		titleText.b(240 - titleText.h() / 2, 120);
    	titleText.a(org.andengine.e.d.a.d);
    	titleText.c(1.5f);
		menuScene.b(titleText);

		final org.andengine.c.c.b.b.a_2 newMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(0, bigFont, getText(R.string.newgame), this.u()), 
						new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		newMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(newMenuButton);
		
		final org.andengine.c.c.b.b.a_2 continueGameMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(3, bigFont, getText(R.string.continueslast),this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		continueGameMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(continueGameMenuButton);
		
		final org.andengine.c.c.b.b.a_2 checkBoardGameMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(4, bigFont, getText(R.string.board),this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		checkBoardGameMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(checkBoardGameMenuButton);
		
		final org.andengine.c.c.b.b.a_2 gameRuleMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(5, bigFont, getText(R.string.rule),this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		gameRuleMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(gameRuleMenuButton);
		
		final org.andengine.c.c.b.b.a_2 moreMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(7, bigFont, getText(R.string.download),this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		moreMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(moreMenuButton);
		
		final org.andengine.c.c.b.b.a_2 quitGameMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(1, bigFont, getText(R.string.exit),this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		quitGameMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(quitGameMenuButton);
		
		menuScene.x();
		newMenuButton.b(240-newMenuButton.h()/2, 210);
		continueGameMenuButton.b(240-continueGameMenuButton.h()/2, 290);
		checkBoardGameMenuButton.b(240-checkBoardGameMenuButton.h()/2, 370);
		gameRuleMenuButton.b(240-gameRuleMenuButton.h()/2, 450);
		moreMenuButton.b(240-moreMenuButton.h()/2, 530);
		quitGameMenuButton.b(240-quitGameMenuButton.h()/2, 610);
		menuScene.b(false);
		menuScene.a(new org.andengine.c.c.b.a.d());
		menuScene.a((org.andengine.c.c.b.b_2)this);
		return menuScene;
	}
	
	/**
	 * IDs 2, 0, 7, 6 and 1 at y 280 to 600 in steps of 80.
	 */
	protected org.andengine.c.c.b.a_2 createPauseMenu() {
		org.andengine.c.c.b.a_2 menuScene = new org.andengine.c.c.b.a_2(camera);
		menuScene.b(new org.andengine.c.e.e(0, 0, backgroundRegion, this.u()));
		
		org.andengine.c.f.b_2 pauseText = new org.andengine.c.f.b_2(0, 0, bigFont, getText(R.string.pause), 1000, this.u());
		pauseText.b(240 - pauseText.h() / 2, 200);
		pauseText.a(org.andengine.e.d.a.a);
		pauseText.c(1.5f);
		menuScene.b(pauseText);

		final org.andengine.c.c.b.b.a_2 continuePlayItem = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(2, bigFont, getText(R.string.resume),this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		continuePlayItem.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(continuePlayItem);
		
		final org.andengine.c.c.b.b.a_2 restartGameMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(0, bigFont, getText(R.string.replay), this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		restartGameMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(restartGameMenuButton);
		
		final org.andengine.c.c.b.b.a_2 downloadMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(7, bigFont, getText(R.string.download),this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		downloadMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(downloadMenuButton);
		
		final org.andengine.c.c.b.b.a_2 rateMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(6, bigFont, getText(R.string.rate),this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		rateMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(rateMenuButton);
		
		final org.andengine.c.c.b.b.a_2 quitGameMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(1, bigFont, getText(R.string.exit), this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		quitGameMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(quitGameMenuButton);
		
		menuScene.x();
		continuePlayItem.b(240-continuePlayItem.h()/2, 280);
		restartGameMenuButton.b(240-restartGameMenuButton.h()/2, 360);
		downloadMenuButton.b(240-downloadMenuButton.h()/2, 440);
		rateMenuButton.b(240-rateMenuButton.h()/2, 520);
		quitGameMenuButton.b(240-quitGameMenuButton.h()/2, 600);
		menuScene.b(false);
		menuScene.a(new org.andengine.c.c.b.a.d());
		menuScene.a((org.andengine.c.c.b.b_2)this);
		return menuScene;
	}
	
	/**
	 * IDs 0, 7, 6 and 1 at y 330 to 540 in steps of 70; the first item carries the resume text but
	 * ID 0, so it opens the size dialog rather than acting as item 2.
	 */
	protected org.andengine.c.c.b.a_2 createGameOverMenu() {
		org.andengine.c.c.b.a_2 menuScene = new org.andengine.c.c.b.a_2(camera);
		menuScene.b(new org.andengine.c.e.e(0, 0, backgroundRegion, this.u()));
		
		gameOverText = new org.andengine.c.f.b_2(0, 0, bigFont, getText(R.string.gameover), 1000, this.u());
		gameOverText.b(240 - gameOverText.h() / 2, 250);
		gameOverText.a(255, 36, 0);
		gameOverText.c(1.5f);
		menuScene.b(gameOverText);

		final org.andengine.c.c.b.b.a_2 restartGameMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(0, bigFont, getText(R.string.resume), this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		restartGameMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(restartGameMenuButton);
		
		final org.andengine.c.c.b.b.a_2 downloadMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(7, bigFont, getText(R.string.download),this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		downloadMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(downloadMenuButton);
		
		final org.andengine.c.c.b.b.a_2 rateMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(6, bigFont, getText(R.string.rate),this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		rateMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(rateMenuButton);
		
		final org.andengine.c.c.b.b.a_2 quitGameMenuButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(1, bigFont, getText(R.string.exit), this.u()), 
				new org.andengine.e.d.a(1,0,0), new org.andengine.e.d.a(0,0,0));
		quitGameMenuButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.a(quitGameMenuButton);
		
		menuScene.x();
		restartGameMenuButton.b(240-restartGameMenuButton.h()/2, 330);
		downloadMenuButton.b(240-downloadMenuButton.h()/2, 400);
		rateMenuButton.b(240-rateMenuButton.h()/2, 470);
		quitGameMenuButton.b(240-quitGameMenuButton.h()/2, 540);
		menuScene.b(false);
		menuScene.a(new org.andengine.c.c.b.a.d());
		menuScene.a((org.andengine.c.c.b.b_2)this);
		return menuScene;
	}
	
	/**
	 * rankText starts empty and is filled by menu item 4 each time the scene opens; the back
	 * control is a RankBackButton drawn with homeRegion at y 600.
	 */
	protected org.andengine.c.c.e createRankScene() {
		org.andengine.c.c.e menuScene = new org.andengine.c.c.e();
		menuScene.b(new org.andengine.c.e.e(0, 0, backgroundRegion, this.u()));
		
		org.andengine.c.f.b_2 pauseText = new org.andengine.c.f.b_2(170, 100, bigFont, getText(R.string.boards), 1000, this.u());
		pauseText.a(255, 36, 0);
		pauseText.c(1.5f);
		menuScene.b(pauseText);
		
		rankText = new org.andengine.c.f.b_2(150, 180, bigFont, "", 1000, this.u());
		rankText.a(org.andengine.e.d.a.b_3);
		menuScene.b(rankText);

		final org.andengine.c.e.e backSprite = new RankBackButton(this, 0, 0, homeRegion, this.u());
		backSprite.b(240-backSprite.h()/2, 600);
		menuScene.b(backSprite);
		menuScene.a(backSprite);
		
		menuScene.c(true);
		return menuScene;
	}
	
	/**
	 * Unlike RankBackButton, RuleBackButton also receives the rule scene it sits in.
	 */
	protected org.andengine.c.c.e createRuleScene() {
		org.andengine.c.c.e menuScene = new org.andengine.c.c.e();
		menuScene.b(new org.andengine.c.e.e(0, 0, backgroundRegion, this.u()));
		
		org.andengine.c.f.b_2 pauseText = new org.andengine.c.f.b_2(0, 0, bigFont, getText(R.string.rule), 1000, this.u());
		pauseText.a(255, 36, 0);
		pauseText.b(240 - pauseText.h() / 2, 120);
		pauseText.c(1.5f);
		menuScene.b(pauseText);
		
		org.andengine.c.f.b_2 ruleText = new org.andengine.c.f.b_2(20, 180, smallFont, getText(R.string.rulecontent), 1000, this.u());
		ruleText.a(org.andengine.e.d.a.b_3);
		menuScene.b(ruleText);

		final org.andengine.c.e.e backSprite = new RuleBackButton(this, 0, 0, homeRegion, this.u(), menuScene);
		backSprite.b(240-backSprite.h()/2, 600);
		menuScene.b(backSprite);
		menuScene.a(backSprite);
		
		menuScene.c(true);
		return menuScene;
	}
	
	

}
