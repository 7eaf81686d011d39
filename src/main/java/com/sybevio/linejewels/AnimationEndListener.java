/*
 * Modifier listener whose only active callback, the two-argument b, sets the activity's gameActive
 * flag back to true; the other three callbacks do nothing.
 */
package com.sybevio.linejewels;

import org.andengine.c.a.k;
import org.andengine.c.a.n;
import org.andengine.c.c_2;

class AnimationEndListener implements n
{
    final FiveballActivity activity;

    AnimationEndListener(FiveballActivity activity) {
	this.activity = activity;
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
        activity.gameActive = true;
    }

    @Override
    public void b(k pModifier, c_2 pItem, int pFinishedCount)
    {
    }
}
