/*
 * Holds the activity so its touch handler can leave the ranking screen. FiveballActivityTest
 * presses it at (240, 632) and finds activity.mainMenu set as the scene's child scene again.
 */
package com.sybevio.linejewels;

import org.andengine.opengl.c.c.b;

class RankBackButton extends org.andengine.c.e.e
{
    final FiveballActivity activity;

    RankBackButton(FiveballActivity activity, float x, float y, b textureRegion, org.andengine.opengl.d.e vbo) {
	super(x, y, textureRegion, vbo);
	this.activity = activity;
    }
    
    @Override
    public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        // Only events passing g() act. RuleBackButton runs the same four steps but calls v on its
        // own scene instead of rankScene.
        if( pTouchEvent.g() ) {
            activity.rankScene.v();
            activity.scene.l();
            activity.scene.u();
            activity.scene.a(activity.mainMenu, false, true, true);
        }
        // Returns true for every event, whether or not g() passed.
        return true;
    }
}
