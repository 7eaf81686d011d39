// Stand-in for the 2D engine's menu scene, which no registry serves. It draws nothing.
package org.andengine.c.c.b;

import java.util.ArrayList;
import java.util.List;

/**
 * A scene whose items are hit-tested by position and size on a press; the click listener gets the
 * item pressed. Items keep the positions that the game gives them.
 */
public class a_2 extends org.andengine.c.c.e {
	public final List<org.andengine.c.c.b.b.a_2> items = new ArrayList<>();
	private b_2 clickListener;

	public a_2(org.andengine.b.a.a_2 camera) {
	}

	public void a(org.andengine.c.c.b.b.a_2 item) {
		items.add(item);
	}

	public void x() {
	}

	/** Background on or off: nothing is drawn. */
	public void b(boolean backgroundEnabled) {
	}

	public void a(org.andengine.c.c.b.a.d animator) {
	}

	public void a(b_2 listener) {
		clickListener = listener;
	}

	@Override
	public boolean onTouch(org.andengine.input.a.a_2 touch) {
		// Items are clicked on the press here; the engine's menu scene calls the listener on
		// release.
		if (childScene == null && touch.g())
			for (org.andengine.c.c.b.b.a_2 item : items)
				if (item.contains(touch.b(), touch.c()))
					return clickListener.a(this, item, touch.b() - item.g(), touch.c() - item.c_());
		return super.onTouch(touch);
	}
}
