// Stand-in for the 2D engine's scene, which no registry serves. It draws nothing.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.c_2;

/**
 * Holds entities, touch areas, update handlers and a child scene. A shown child scene gets every
 * touch; it updates alone when shown with the update flag, else with its parent.
 */
public class e extends c_2 {
	public final List<c_2> children = new ArrayList<>();
	private final List<d> touchAreas = new ArrayList<>();
	private final List<org.andengine.c.g.a> updateHandlers = new ArrayList<>();
	private c touchListener;
	public e childScene;
	private e parentScene;
	private boolean childUpdatesAlone;

	public e() {
		super(0, 0, 0, 0);
	}

	public void b(c_2 entity) {
		children.add(entity);
	}

	public void c(c_2 entity) {
		children.remove(entity);
	}

	public void l() {
		children.clear();
	}

	public void a(c listener) {
		touchListener = listener;
	}

	/**
	 * drawModal and touchModal are ignored: the child takes every touch, even one it does not
	 * handle, whereas the engine passes an unhandled touch to the parent when touchModal is false.
	 */
	public void a(e scene, boolean drawModal, boolean updateModal, boolean touchModal) {
		childScene = scene;
		scene.parentScene = this;
		childUpdatesAlone = updateModal;
	}

	public void u() {
		if (childScene != null)
			childScene.parentScene = null;
		childScene = null;
	}

	public void v() {
		if (parentScene != null)
			parentScene.u();
	}

	public boolean a() {
		return childScene != null;
	}

	public void a(d area) {
		touchAreas.add(area);
	}

	public void j() {
		touchAreas.clear();
	}

	/** Binds a touch to the area pressed first; every action here happens on the press. */
	public void c(boolean bindOnPress) {
	}

	/** Background: nothing is drawn. */
	public void a(org.andengine.c.c.a.d background) {
	}

	public void b(org.andengine.c.g.a handler) {
		updateHandlers.add(handler);
	}

	@Override
	public void onUpdate(float seconds) {
		if (childScene != null) {
			childScene.onUpdate(seconds);
			if (childUpdatesAlone)
				return;
		}
		for (org.andengine.c.g.a handler : updateHandlers)
			handler.onUpdate(seconds);
		super.onUpdate(seconds);
		for (c_2 child : new ArrayList<>(children))
			child.onUpdate(seconds);
	}

	/** Offers the touch to the areas that hold it, last registered first, then to the listener. */
	public boolean onTouch(org.andengine.input.a.a_2 touch) {
		if (childScene != null)
			return childScene.onTouch(touch);
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			c_2 area = (c_2) touchAreas.get(i);
			if (area.contains(touch.b(), touch.c()) && touchAreas.get(i).a(touch, touch.b() - area.x, touch.c() - area.y))
				return true;
		}
		return touchListener != null && touchListener.a(this, touch);
	}
}
