// Stand-in for the 2D engine's game activity, which no registry serves. It draws nothing.
package org.andengine.d.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Makes the engine from a(), lets b() lay out the views, loads with c() and builds the scene with
 * d() when first resumed, and ticks the engine while resumed. The engine also stands in for the
 * texture, font and sound managers, as nothing is drawn or played.
 */
public abstract class g extends Activity {
	public org.andengine.b.b a_;
	public RenderSurfaceView b_;
	private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
	private boolean loaded;

	public abstract org.andengine.b.c.b a();

	protected abstract void c();

	protected abstract org.andengine.c.c.e d();

	/** The game's override lays out the views. */
	protected void b() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a_ = new org.andengine.b.b(a());
		b();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!loaded) {
			loaded = true;
			// Loading runs on the UI thread during onResume, whereas the engine creates the game
			// on its render thread once the surface exists.
			c();
			a_.scene = d();
		}
		a_.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		a_.stop();
	}

	public org.andengine.opengl.d.e u() {
		return vertexBuffers;
	}

	public org.andengine.b.b v() {
		return a_;
	}

	public org.andengine.b.b w() {
		return a_;
	}

	public org.andengine.b.b x() {
		return a_;
	}

	/** Runs the runnable at the start of the next tick. */
	public void a(Runnable runnable) {
		a_.queue.add(runnable);
	}

	public static FrameLayout.LayoutParams z() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
