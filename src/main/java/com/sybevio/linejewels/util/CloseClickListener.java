/*
 * Handler for the Close button of a one-button message dialog; its click runs no code of its own.
 */
package com.sybevio.linejewels.util;

import android.content.DialogInterface;

class CloseClickListener implements DialogInterface.OnClickListener {
  final MessageDialog messageDialog;

  CloseClickListener(MessageDialog messageDialog) {
    this.messageDialog = messageDialog;
  }
  
@Override
public void onClick(DialogInterface dialog, int which) {
}

}
