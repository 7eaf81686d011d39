/*
 * Builds and shows an AlertDialog on GamePrefs.activity with the given title and message; it is
 * run through GamePrefs.runOnUi so it is created on the UI thread.
 */
package com.sybevio.linejewels.util;

import android.app.AlertDialog;

final class MessageDialog implements Callback {
  final String message;
  final String title;
  final boolean yesNo;

  MessageDialog(String title, String message, boolean yesNo) {
    this.title = title;
    this.message = message;
    this.yesNo = yesNo;
  }
  
	public void execute() {
    AlertDialog.Builder dialog = new AlertDialog.Builder(GamePrefs.activity);
    dialog.setTitle(title);
    dialog.setMessage(message);
    
    // yesNo gives No and Yes buttons, of which only Yes saves or clears the game and finishes the
    // activity; otherwise the dialog has a lone Close button.
    if(yesNo) {
      dialog.setNegativeButton("No", new NoClickListener(this));
      dialog.setPositiveButton("Yes", new YesClickListener(this));
    } else {
      dialog.setNegativeButton("Close", new CloseClickListener(this));

    }
    
    dialog.show();
	}
}
