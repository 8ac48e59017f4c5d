/*
 * Binding constructor for StarRatingDialog. It looks up the required tv_question view and casts it
 * to TextView, and findRequiredView or castView raise IllegalStateException when the view is
 * absent or is not a TextView.
 */
package com.privinia.ui.ratingdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class StarRatingDialog_ViewBinding implements Unbinder {
  public StarRatingDialog_ViewBinding(final StarRatingDialog target, View source) {
    TextView tvQuestion = Utils.castView(Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // The dialog declares no view fields, so binding always throws.
    throw null;
  }

    @Override
    public void unbind() {
    }
}
