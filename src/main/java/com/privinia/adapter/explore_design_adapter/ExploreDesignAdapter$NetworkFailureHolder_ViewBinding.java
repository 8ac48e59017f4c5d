/*
 * Binding for NetworkFailureHolder: it finds btn_pagination_retry under the source view and
 * requires it to be a TextView.
 */
package com.privinia.adapter.explore_design_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class ExploreDesignAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
  public ExploreDesignAdapter$NetworkFailureHolder_ViewBinding(
      ExploreDesignAdapter.NetworkFailureHolder target, View source) {
    View view;
    // findRequiredView throws IllegalStateException, with the field description in its message, if
    // the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_pagination_retry, ""  +  "field 'btnPaginationRetry'");
    Utils.castView(view, R.id.btn_pagination_retry, ""  +  "field 'btnPaginationRetry'", TextView.class);
    // The holder has no field to receive this view
    throw null;
  }

    @Override
    public void unbind() {
    }
}
