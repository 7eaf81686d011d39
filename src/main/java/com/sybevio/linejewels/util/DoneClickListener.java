/*
 * Handler for the size dialog's Done button; it restarts the game through the static activity held
 * in GamePrefs.
 */
package com.sybevio.linejewels.util;

import android.content.DialogInterface;

class DoneClickListener implements DialogInterface.OnClickListener {
  final SizeDialog dialog;
  
  DoneClickListener(SizeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    GamePrefs.activity.restartGame();
    
  }

}
