/*
 * Sprite sized to one board cell, placed by multiplying column and row by BoardConfig's cell
 * sizes, which are 0 until assigned.
 */
package com.sybevio.linejewels.sprites;

import com.sybevio.linejewels.config.BoardConfig;

import org.andengine.opengl.c.c.c;

public class BoardCell extends BaseCell{
	public BoardCell( int column, int row, c textureRegion, org.andengine.opengl.d.e vbo ){
		super( column * BoardConfig.cellWidth, row * BoardConfig.cellHeight, BoardConfig.cellWidth, BoardConfig.cellHeight, textureRegion, vbo );
	}
}
