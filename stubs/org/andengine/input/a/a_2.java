// Stand-in for the 2D engine's touch event, which no registry serves: a point in camera coordinates
// and the MotionEvent action.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {
	private final float x, y;
	private final int action;

	public a_2(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	public int e() {
		return action;
	}

	/** Whether this is a press. */
	public boolean g() {
		return action == MotionEvent.ACTION_DOWN;
	}
}
