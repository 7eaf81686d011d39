/*
 * Callback that RemoveListener invokes with the jewel when the removal modifier calls a.
 */
package com.sybevio.linejewels.sprites;

public interface JewelListener{
	void onRemoved( Jewel jewel );
}
