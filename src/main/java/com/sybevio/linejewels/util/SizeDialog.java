/*
 * Shows a single-choice list of five board sizes with the current size preselected;
 * SizeChoiceListener stores each tap and Done restarts the game.
 */
package com.sybevio.linejewels.util;

import android.app.AlertDialog;

import com.sybevio.linejewels.config.BoardConfig;

final class SizeDialog implements Callback {
	
	@Override
	public void execute() {
	  int choice = 0;
	  
		String[] choiceItems = new String[5];
		choiceItems[0] = " 8x8";
		choiceItems[1] = " 9x9";
		choiceItems[2] = " 10x10";
		choiceItems[3] = " 11x11";
		choiceItems[4] = " 12x12";
		
		AlertDialog.Builder dialog = new AlertDialog.Builder(GamePrefs.activity);
		dialog.setTitle("Select Game Size");
		
		// Preselects the entry for the current row count; for example, 11 rows gives index 3, and
		// an unlisted count highlights 9x9.
		switch (BoardConfig.rows) {
	    case 8:
	      choice = 0;
	      break;
	    case 9:
	      choice = 1;
	      break;
	    case 10:
	      choice = 2;
	      break;
	    case 11:
	      choice = 3;
	      break;
	    case 12:
	      choice = 4;
	      break;
      default:
        choice = 1;
      break;
    }
		
		dialog.setSingleChoiceItems(choiceItems, choice, new SizeChoiceListener(this));
		dialog.setPositiveButton("Done", new DoneClickListener(this));
		dialog.setNegativeButton("Cancel", new CancelClickListener(this));
		dialog.create().show();
	}
}
