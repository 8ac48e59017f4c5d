/*
 * Binding constructor for RatingDialog. It requires a tv_poor view in the source and casts it to
 * TextView, so a missing view or one of another type fails at the lookup.
 */
package com.privinia.ui.ratingdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class RatingDialog_ViewBinding implements Unbinder {
  public RatingDialog_ViewBinding(final RatingDialog target, View source) {
    TextView tvPoor = Utils.castView(Utils.findRequiredView(source, R.id.tv_poor, "field 'tvPoor'"), R.id.tv_poor, "field 'tvPoor'", TextView.class);
    // The dialog declares no view fields, so binding always throws.
    throw null;
  }

    @Override
    public void unbind() {
    }
}
