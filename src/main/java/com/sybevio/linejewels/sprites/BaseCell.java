/*
 * Abstract sprite base that adds 120 to every y coordinate, so board cells start 120 pixels down;
 * x and size pass through unchanged.
 */
package com.sybevio.linejewels.sprites;

import org.andengine.c.e.a_2;
import org.andengine.opengl.c.c.c;

import com.sybevio.linejewels.config.JewelConstants;

public abstract class BaseCell extends a_2 implements JewelConstants{

	public BaseCell( float column, float row, float width, float height, c textureRegion, org.andengine.opengl.d.e vbo ){
		super( column, row + 120, width, height, textureRegion, vbo );
	}
}
