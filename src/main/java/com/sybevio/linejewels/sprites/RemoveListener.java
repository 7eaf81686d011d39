/*
 * Adapts the modifier listener interface to named callbacks. a forwards to onModifierFinished,
 * which reports the jewel to its JewelListener. b forwards to onModifierStarted, which does
 * nothing.
 */
package com.sybevio.linejewels.sprites;

import org.andengine.c.a.h;
import org.andengine.c.c_2;
import org.andengine.e.h.e;

class RemoveListener implements h{
	final Jewel jewel;

	RemoveListener( Jewel jewel ){
		this.jewel = jewel;
	}

	public void onModifierStarted( e pModifier, c_2 pItem ){
	}

	public void onModifierFinished( e pModifier, c_2 pItem ){
		jewel.listener.onRemoved( jewel );
	}

	@Override
	public void a( e pModifier, Object pItem ){
		// pItem must be a c_2, or the cast throws ClassCastException.
		onModifierFinished( pModifier, (c_2)pItem );
	}

	@Override
	public void b( e pModifier, Object pItem ){
		onModifierStarted( pModifier, (c_2)pItem );
	}
}
