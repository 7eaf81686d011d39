/*
 * Applies a size choice from the size dialog to the static BoardConfig fields as soon as an item
 * is tapped, before Done or Cancel is pressed.
 */
package com.sybevio.linejewels.util;

import android.content.DialogInterface;
import android.util.Log;

import com.sybevio.linejewels.config.BoardConfig;

class SizeChoiceListener implements DialogInterface.OnClickListener {
  final SizeDialog dialog;
  
  SizeChoiceListener(SizeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Log.d("SYBEVIO", "" + which);
    // which is the list position in SizeDialog, so 0 to 4 mean 8x8 to 12x12, and the two lists
    // must stay in the same order. Any other index falls back to 9x9 with three spawns, matching
    // the stored defaults.
    switch (which) {
      case 0:
        BoardConfig.rows = 8;
        BoardConfig.columns = 8;
        BoardConfig.spawnCount = 3;
        break;
      case 1:
        BoardConfig.rows = 9;
        BoardConfig.columns = 9;
        BoardConfig.spawnCount = 3;
        break;
      case 2:
        BoardConfig.rows = 10;
        BoardConfig.columns = 10;
        BoardConfig.spawnCount = 3;
        break;
      case 3:
        BoardConfig.rows = 11;
        BoardConfig.columns = 11;
        // The two largest sizes bring in four new pieces a turn; the smaller ones three.
        BoardConfig.spawnCount = 4;
        break;
      case 4:
        BoardConfig.rows = 12;
        BoardConfig.columns = 12;
        BoardConfig.spawnCount = 4;
        break;
      default:
        BoardConfig.rows = 9;
        BoardConfig.columns = 9;
        BoardConfig.spawnCount = 3;
        break;
    }
  }

}
