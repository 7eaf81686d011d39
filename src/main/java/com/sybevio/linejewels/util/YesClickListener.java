/*
 * When Yes is pressed during an active game, stores the game state and closes the activity; with
 * no active game the click does nothing.
 */
package com.sybevio.linejewels.util;

import android.content.DialogInterface;

import com.sybevio.linejewels.config.BoardConfig;

class YesClickListener implements DialogInterface.OnClickListener {
  final MessageDialog messageDialog;

  YesClickListener(MessageDialog messageDialog) {
    this.messageDialog = messageDialog;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (GamePrefs.activity.gameActive) {
      // With more than two empty cells, the board, score, bombs and size are kept. With two or
      // fewer, the saved map becomes an empty string and the score and bombs reset to zero.
      if (GamePrefs.activity.getEmptyCells().size() > 2) {
        GamePrefs.saveMap(GamePrefs.activity.getBaseContext(),
            GamePrefs.activity.board);
        GamePrefs.saveScore(GamePrefs.activity.getBaseContext(),
            GamePrefs.activity.score);
        GamePrefs.setBombNum(GamePrefs.activity.getBaseContext(),
            GamePrefs.activity.remainingBombs);
        GamePrefs.saveGameSettings(GamePrefs.activity.getBaseContext(),
            BoardConfig.rows, BoardConfig.spawnCount);
      } else {
        GamePrefs.saveMap(GamePrefs.activity.getBaseContext(), null);
        GamePrefs.saveScore(GamePrefs.activity.getBaseContext(), 0);
        GamePrefs.setBombNum(GamePrefs.activity.getBaseContext(), 0);
        GamePrefs.saveGameSettings(GamePrefs.activity.getBaseContext(), 9,
            3);
      }

      GamePrefs.activity.finish();
    }
    
  }
}
