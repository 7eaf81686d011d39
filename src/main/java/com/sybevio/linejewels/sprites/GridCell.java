/*
 * Wraps a sprite sized to one board cell with alpha blending and exposes resizing and positioning.
 * Its size is read from BoardConfig at construction, so the cell sizes must be set first.
 * moveToCell converts cell indices to pixels with the same 120 offset BaseCell adds.
 */
package com.sybevio.linejewels.sprites;

import com.sybevio.linejewels.config.BoardConfig;
import com.sybevio.linejewels.config.JewelConstants;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.c.e.e;
import org.andengine.opengl.c.c.b;

public class GridCell implements JewelConstants{
	final e sprite;

	public GridCell( int column, int row, b textureRegion, org.andengine.opengl.d.e vbo ){
		// Unlike moveToCell, column and row go to the sprite unscaled, as pixel coordinates.
		sprite = new e( column, row, textureRegion, vbo );
		sprite.a( GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA );
		sprite.c( 1.0F );
		sprite.g( BoardConfig.cellHeight );
		sprite.f( BoardConfig.cellWidth );
	}

	public e getSprite(){
		return sprite;
	}

	public void setWidth( float width ){
		sprite.f( width );
	}

	public void setPosition( float x, float y ){
		sprite.b( x, y );
	}

	// the board starts 120 pixels below the top of the screen
	public void moveToCell( int c, int r ){
		sprite.b( c * BoardConfig.cellWidth, r * BoardConfig.cellHeight + 120 );
	}

	public void setHeight( float height ){
		sprite.g( height );
	}
}
