/*
 * Redraws the preview of the coming colours: it detaches the sprites of the jewels listed in
 * activity.deferredList, then makes one jewel per entry of nextColors, parks it above the board
 * and attaches it. It reads columnCount, spawnCount, nextColors and deferredList from the
 * activity, so those must be set before it runs.
 */
package com.sybevio.linejewels;

import com.sybevio.linejewels.sprites.Jewel;

/**
 * Shows nextColors as a row of preview jewels above the board, aligned to its right edge. With
 * columnCount 9 and spawnCount 3, they go to columns 6, 7 and 8.
 */
class PreviewUpdateTask implements Runnable
{
    final FiveballActivity activity;

    PreviewUpdateTask(FiveballActivity activity) {
	this.activity = activity;
    }
    
    @Override
    public void run()
    {
	for(int i = 0; i < activity.deferredList.size(); i++) {
	    // deferredList is a raw list, so each entry is cast to Jewel to reach its sprite.
	    activity.scene.c(((Jewel)activity.deferredList.get(i)).getSprite());
	}
	for(int i = 0; i < activity.nextColors.size(); i++) {
	    Jewel jewel = activity.createPiece(
		    ((Integer)activity.nextColors.get(i)).intValue(), 
		    activity.columnCount - activity.spawnCount + i, 0);
	    // Parked at row -2, above the board, with height 0.
	    jewel.moveToCell(activity.columnCount - activity.spawnCount + i, -2);
	    jewel.setHeight(0);
	    // Appended here so that the next run finds these jewels and detaches their sprites.
	    activity.deferredList.add(jewel);
	    activity.scene.b(jewel.getSprite());
	}
    }
}
