// Stand-in for the 2D engine's entity, which no registry serves. It draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Position, size, visibility, scale and alpha, and the entity modifiers run on each update.
 */
public class c_2 {
	public float x, y, width, height, scale = 1, alpha = 1;
	public boolean visible = true;
	private final List<org.andengine.e.h.e> modifiers = new ArrayList<>();

	public c_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float g() {
		return x;
	}

	public float c_() {
		return y;
	}

	public float h() {
		return width;
	}

	public void f(float width) {
		this.width = width;
	}

	public void g(float height) {
		this.height = height;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public void c(float scale) {
		this.scale = scale;
	}

	/** Blending: nothing is drawn. */
	public void a(int sourceFactor, int destinationFactor) {
	}

	public void a(org.andengine.e.h.e modifier) {
		modifiers.add(modifier);
	}

	/** Runs the modifiers and drops the finished ones. */
	public void onUpdate(float seconds) {
		for (org.andengine.e.h.e modifier : new ArrayList<>(modifiers))
			if (modifier.update(seconds, this))
				modifiers.remove(modifier);
	}

	/**
	 * The box ignores scale, unlike the engine's shapes, which test the transformed outline.
	 */
	public boolean contains(float pointX, float pointY) {
		return pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
	}
}
