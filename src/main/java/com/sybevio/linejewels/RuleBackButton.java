/*
 * Back control for the rules screen. It needs the rules scene handed in, because v is called on
 * that scene; a press passing g() ends with activity.mainMenu as the child of activity.scene, as
 * rulesAreShownAndBackReturnsToTheMenu checks.
 */
package com.sybevio.linejewels;

import org.andengine.opengl.c.c.b;

/**
 * Same as RankBackButton, except v is called on the scene given to the constructor rather than
 * activity.rankScene.
 */
class RuleBackButton extends org.andengine.c.e.e
{
    /**
     * Must be non-null before the first touch, since v is called on it.
     */
    final org.andengine.c.c.e scene;
    final FiveballActivity activity;

    RuleBackButton(FiveballActivity activity, float x, float y, b textureRegion, org.andengine.opengl.d.e vbo, org.andengine.c.c.e scene) {
	super(x, y, textureRegion, vbo);
	this.activity = activity;
	this.scene = scene;
    }
    
    @Override
    public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        if( pTouchEvent.g() ) {
            scene.v();
            activity.scene.l();
            activity.scene.u();
            activity.scene.a(activity.mainMenu, false, true, true);
        }
        return true;
    }
}
