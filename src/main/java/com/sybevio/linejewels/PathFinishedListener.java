/*
 * Carries one board cell from construction to a later callback, which hands it to
 * FiveballActivity.placePiece; the modifier and item passed to the callbacks are never read.
 */
package com.sybevio.linejewels;

import org.andengine.c.a.k;
import org.andengine.c.a.n;
import org.andengine.c.c_2;

/**
 * Modifier listener that places the moved piece at the stored column and row when its path
 * finishes. The other three callbacks do nothing.
 */
class PathFinishedListener implements n
{
    final FiveballActivity activity;
    /**
     * Column and row are fixed at construction, so one listener serves only one destination cell.
     */
    final int column;
    final int row;

    PathFinishedListener(FiveballActivity activity, int column, int row) {
	this.activity = activity;
	this.column = column;
	this.row = row;
    }
    
    @Override
    public void a(k pModifier, c_2 pItem)
    {
    }

    @Override
    public void a(k pModifier, c_2 pItem, int pFinishedCount)
    {
    }

    @Override
    public void b(k pModifier, c_2 pItem)
    {
        // The stored cell is what placePiece receives, whatever pItem's own position is.
        activity.placePiece(column, row);
    }

    @Override
    public void b(k pModifier, c_2 pItem, int pFinishedCount)
    {
    }
}
