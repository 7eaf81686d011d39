// Stand-in for the 2D engine's render surface, which no registry serves: a view that draws nothing
// and hands its touches to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class RenderSurfaceView extends View {
	private org.andengine.b.b engine;

	public RenderSurfaceView(Context context) {
		super(context);
	}

	/**
	 * The listener is ignored; no renderer runs.
	 */
	public void setRenderer(org.andengine.b.b engine, org.andengine.d.a.g listener) {
		this.engine = engine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return engine.onTouch(this, event);
	}
}
