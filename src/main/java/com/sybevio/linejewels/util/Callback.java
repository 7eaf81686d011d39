package com.sybevio.linejewels.util;

/**
 * Unit of work that GamePrefs.runOnUi runs on the activity's UI thread.
 */
public abstract interface Callback {
	abstract public void execute();
}
