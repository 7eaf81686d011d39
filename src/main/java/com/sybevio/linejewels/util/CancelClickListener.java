/*
 * Handler for the size dialog's Cancel button; a click runs no code beyond the dialog's own
 * dismissal.
 */
package com.sybevio.linejewels.util;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
  final SizeDialog dialog;
  
  CancelClickListener(SizeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }

}
