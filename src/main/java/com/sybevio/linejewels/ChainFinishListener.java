package com.sybevio.linejewels;

import org.andengine.c.a.k;
import org.andengine.c.a.n;
import org.andengine.c.c_2;

/**
 * Modifier listener that places the piece at the stored row and column from one b callback. The
 * other three callbacks do nothing.
 */
class ChainFinishListener implements n
{
    final FiveballActivity activity;
    final int row;
    final int column;

    ChainFinishListener(FiveballActivity activity, int row, int column) {
	this.activity = activity;
	this.row = row;
	this.column = column;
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
        activity.placePiece(row, column);
    }

    @Override
    public void b(k pModifier, c_2 pItem, int pFinishedCount)
    {
    }
}
