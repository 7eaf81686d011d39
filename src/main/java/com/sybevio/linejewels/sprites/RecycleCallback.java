package com.sybevio.linejewels.sprites;

import com.sybevio.linejewels.FiveballActivity;

import org.andengine.c.e.a_2;
import org.andengine.c.e.b;

class RecycleCallback implements b{
	final PooledSprite owner;

	RecycleCallback( PooledSprite owner ){
		this.owner = owner;
	}

	/**
	 * Reverses obtain: passes false where obtain passed true, returns the sprite to idleEffects
	 * and removes it from entities.
	 */
	@Override
	public void a( a_2 tAnimatedSprite ){
		tAnimatedSprite.a( false );
		FiveballActivity.idleEffects.add( tAnimatedSprite );
		FiveballActivity.entities.remove( tAnimatedSprite );
	}

	@Override
	public void a( a_2 pAnimatedSprite, int pInitialLoopCount ){
	}

	@Override
	public void a( a_2 pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex ){
	}

	@Override
	public void b( a_2 pAnimatedSprite, int pLoopNumber, int pInitialLoopCount ){
	}
}
