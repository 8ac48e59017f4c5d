/*
 * Dialog whose constructor only passes its context and theme 0 to AppDialog.
 */
package com.privinia.ui.ratingdialog;

import android.content.Context;

import dialogs.AppDialog;

public class StarRatingDialog extends AppDialog {
    public StarRatingDialog(Context context) {
        super(context, 0);
    }
}
