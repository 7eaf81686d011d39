package com.sybevio.linejewels.sprites;

/**
 * Called with the jewel once its removal sequence finishes.
 */
public abstract interface JewelListener{
	public abstract void onRemoved( Jewel jewel );
}
