/*
 * Touch sprite that switches the activity's bombMode on and off, but only while remainingBombs is
 * nonzero. Switching on passes true to the cursor sprite's a method, sets the cursor to 50x50 at
 * (105, 690) and clears selectedPiece. Switching off restores the cursor to the cell size and
 * passes false.
 */
package com.sybevio.linejewels;

import org.andengine.opengl.c.c.c;

class ToggleButtonSprite extends org.andengine.c.e.a_2
{
    final FiveballActivity activity;

    ToggleButtonSprite(FiveballActivity activity, float x, float y, c textureRegion, org.andengine.opengl.d.e vbo) {
	super(x, y, textureRegion, vbo);
	this.activity = activity;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
	if( pTouchEvent.g() ) {
	    if( this.activity.remainingBombs != 0 ) {
		if( !activity.bombMode ) {
		    this.activity.cursor.getSprite().a(true);
		    this.activity.cursor.setWidth( 50 );
		    this.activity.cursor.setHeight( 50 );
		    this.activity.cursor.setPosition( 105, 690 );
		    this.activity.bombMode = true;
		    this.activity.selectedPiece = null;
		} else {
		    this.activity.cursor.setWidth( this.activity.cellWidth );
		    this.activity.cursor.setHeight( this.activity.cellHeight );
		    this.activity.cursor.getSprite().a(false);
		    this.activity.bombMode = false;
		}
	    }
	}
	// Returns true for every event, including ones ignored because remainingBombs is zero.
	return true;
    }
}
