/*
 * Board jewel wrapping a BoardCell sprite and a color code, converting between cell indices and
 * pixels with the 120-pixel board offset. animateRemoval runs a modifier sequence whose end
 * reports the jewel to its JewelListener. animateFall moves the sprite along a two-point path from
 * y = 0 to its current y over 0.4.
 */
package com.sybevio.linejewels.sprites;

import org.andengine.c.a.k;
import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.c.a.q;
import org.andengine.c.e.a_2;
import org.andengine.c.e.e;
import org.andengine.opengl.c.c.c;

import com.sybevio.linejewels.config.BoardConfig;
import com.sybevio.linejewels.config.JewelConstants;

import javax.microedition.khronos.opengles.GL10;

public class Jewel implements JewelConstants{
	String color;
	int index;
	int state;
	final a_2 sprite;
	/**
	 * Receives onRemoved through RemoveListener once the removal sequence ends.
	 */
	JewelListener listener;

	public Jewel( int column, int row, c textureRegion, org.andengine.opengl.d.e vbo, JewelListener listener ){
		this.state = 0;
		this.sprite = new BoardCell( column, row, textureRegion, vbo );
		sprite.a( GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA );
		this.index = 0;
		this.listener = listener;
	}

	public int getRow(){
		// Reverses moveToCell by subtracting the offset and dividing; with cellHeight 80, y = 440
		// gives row 4.
		return (int)( ( sprite.c_() - 120 ) / BoardConfig.cellHeight );
	}

	public void setHeight( float height ){
		sprite.b( height );
	}

	public void moveToCell( int column, int row ){
		sprite.b( column * BoardConfig.cellWidth, row * BoardConfig.cellHeight + 120 );
	}

	public void setColor( String color ){
		this.color = color;
		// Only the color "F" triggers the sprite's a(1000L) call.
		if( "F".equals( color ) ){
			sprite.a( 1000L );
		}
	}

	public String getColor(){
		return color;
	}

	public e getSprite(){
		return sprite;
	}

	/**
	 * When the sequence finishes, RemoveListener reports this jewel through listener.onRemoved.
	 */
	public void animateRemoval(){
		sprite.a( new q( new RemoveListener( this ),
			new q( new org.andengine.c.a.a( 0.2F, 1.0F, 0.0F ),
			new p( 0.2F, 1.0F, 0.5F ),
			new org.andengine.c.a.b( 0.2F ) ) ) );
	}

	public void animateFall(){
		sprite.a( new k( 0.4F, new o( 2 ).a( sprite.g(), 0 ).a( sprite.g(), sprite.c_() ) ) );
	}

	public int getColumn(){
		// x has no offset, so x = 250 with cellWidth 50 gives column 5.
		return (int)( sprite.g() / BoardConfig.cellWidth );
	}
}
