/*
 * Handler for the No button of a yes/no message dialog; its click runs no code beyond the dialog's
 * dismissal.
 */
package com.sybevio.linejewels.util;

import android.content.DialogInterface;

class NoClickListener implements DialogInterface.OnClickListener {
  final MessageDialog messageDialog;

  NoClickListener(MessageDialog messageDialog) {
    this.messageDialog = messageDialog;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    
  }
}
