/*
 * Single no-argument action that GamePrefs.runOnUi posts to the UI thread.
 */
package com.sybevio.linejewels.util;

public interface Callback {
	void execute();
}
