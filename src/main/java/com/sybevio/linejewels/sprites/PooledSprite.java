package com.sybevio.linejewels.sprites;

import com.sybevio.linejewels.FiveballActivity;

import org.andengine.c.e.a_2;
import org.andengine.opengl.c.c.c;

/**
 * Pooled animated sprite that sits in FiveballActivity.entities while playing and in idleEffects
 * while idle.
 */
public class PooledSprite extends a_2{

	public PooledSprite( float pX, float pY, c pTextureRegion, org.andengine.opengl.d.e vbo ){
		super( pX, pY, pTextureRegion, vbo );

		FiveballActivity.entities.add( this );
		scheduleRecycle();
	}

	public static PooledSprite obtain( float x, float y ){
		// Takes the first idle sprite. With idleEffects empty, get(0) throws
		// IndexOutOfBoundsException.
		PooledSprite pooled = (PooledSprite)FiveballActivity.idleEffects.get( 0 );
		FiveballActivity.entities.add( pooled );
		FiveballActivity.idleEffects.remove( pooled );
		pooled.b( x, y );
		pooled.scheduleRecycle();
		pooled.a( true );

		return pooled;
	}

	public void scheduleRecycle(){
		a( 60L, false, new RecycleCallback( this ) );
	}
}
