/*
 * Runnable that, when run, passes the given jewel's sprite to the activity scene's c method.
 */
package com.sybevio.linejewels;

import com.sybevio.linejewels.sprites.Jewel;

class DetachJewelTask implements Runnable
{
    final FiveballActivity activity;
    final Jewel jewel;

    DetachJewelTask(FiveballActivity activity, Jewel jewel) {
	this.activity = activity;
	this.jewel = jewel;
    }
    
    @Override
    public void run()
    {
	activity.scene.c(jewel.getSprite());
    }
}
