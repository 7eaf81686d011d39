/*
 * Adapts a Callback to Runnable for runOnUiThread; a null callback makes run do nothing.
 */
package com.sybevio.linejewels.util;

final class CallbackRunnable implements Runnable {
	final Callback callback;
	
	CallbackRunnable(Callback callback) {
		this.callback = callback;
	}
	
	public void run() {
		if ( callback != null ) {
			callback.execute();
		}
	}
}
