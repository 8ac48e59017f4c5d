package com.privinia.ui.ratingdialog;

import dialogs.AppDialog;

/**
 * Adds no members to AppDialog, so constructing its view binding throws.
 */
public class StarRatingDialog extends AppDialog {
}
