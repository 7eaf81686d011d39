// Stand-in for the 2D engine itself, which no registry serves. It draws nothing.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticks about 60 times a second on the main looper: runs the queued runnables, then updates the
 * scene by the seconds elapsed. Hands touches to the scene in camera coordinates.
 */
public class b implements Runnable {
	final org.andengine.b.c.b options;
	final Handler handler = new Handler(Looper.getMainLooper());
	public final List<Runnable> queue = new ArrayList<>();
	public org.andengine.c.c.e scene;
	private long lastTick;
	private boolean running;

	public b(org.andengine.b.c.b options) {
		this.options = options;
	}

	public void start() {
		if (!running) {
			running = true;
			lastTick = SystemClock.uptimeMillis();
			handler.postDelayed(this, 16);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		List<Runnable> due = new ArrayList<>(queue);
		queue.clear();
		for (Runnable runnable : due)
			runnable.run();
		long now = SystemClock.uptimeMillis();
		if (scene != null)
			scene.onUpdate((now - lastTick) / 1000f);
		lastTick = now;
		if (running)
			handler.postDelayed(this, 16);
	}

	/** Maps view pixels onto the camera; raw pixels while the view has no size yet. */
	public boolean onTouch(View view, MotionEvent event) {
		org.andengine.b.a.a_2 camera = options.camera;
		float scaleX = view.getWidth() > 0 ? camera.width / view.getWidth() : 1;
		float scaleY = view.getHeight() > 0 ? camera.height / view.getHeight() : 1;
		if (scene != null)
			scene.onTouch(new org.andengine.input.a.a_2(camera.x + event.getX() * scaleX, camera.y + event.getY() * scaleY, event.getActionMasked()));
		return true;
	}
}
