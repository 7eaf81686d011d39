// Stand-in for the 2D engine's colour menu item decorator, which no registry serves: it passes each
// call on to the item it wraps, and draws no colour.
package org.andengine.c.c.b.b.a;

import org.andengine.c.c.b.b.a_2;

public class b implements a_2 {
	public final a_2 item;

	public b(a_2 item, org.andengine.e.d.a selectedColor, org.andengine.e.d.a unselectedColor) {
		this.item = item;
	}

	@Override
	public int a() {
		return item.a();
	}

	@Override
	public void a(int sourceFactor, int destinationFactor) {
		item.a(sourceFactor, destinationFactor);
	}

	@Override
	public float h() {
		return item.h();
	}

	@Override
	public void b(float x, float y) {
		item.b(x, y);
	}

	@Override
	public float g() {
		return item.g();
	}

	@Override
	public float c_() {
		return item.c_();
	}

	@Override
	public boolean contains(float x, float y) {
		return item.contains(x, y);
	}
}
