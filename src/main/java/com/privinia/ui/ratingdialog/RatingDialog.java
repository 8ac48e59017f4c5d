/*
 * Dialog that only hands its context and theme argument 0 to AppDialog.
 */
package com.privinia.ui.ratingdialog;

import android.content.Context;

import dialogs.AppDialog;

public class RatingDialog extends AppDialog {
    public RatingDialog(Context context) {
        super(context, 0);
    }
}
