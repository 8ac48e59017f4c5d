package com.privinia.ui.setting;

import android.view.View;
import android.widget.Button;

import binding.ButterKnifeUtils;
import binding.DebouncingClickListener;
import butterknife.Unbinder;

import com.wowfie.R;

/**
 * Wires both buttons to OnViewClicked through ButterKnife's debouncing listener. A double tap on
 * delete therefore is not delivered as two clicks at once.
 */
public class DeleteAccountDialog_ViewBinding implements Unbinder {

  public DeleteAccountDialog_ViewBinding(DeleteAccountDialog dialog,
      View source) {
    View view;
    view = ButterKnifeUtils.findRequiredView(source, R.id.btn_cancel,
        "field 'btnCancel' and method 'OnViewClicked'");
    // The cast result is discarded; it only verifies that the view is a Button.
    ButterKnifeUtils.castView(view, R.id.btn_cancel,
        "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View source) {
        dialog.OnViewClicked(source);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.btn_delete_account,
        "field 'btnDeleteAccount' and method 'OnViewClicked'");
    ButterKnifeUtils.castView(view, R.id.btn_delete_account,
        "field 'btnDeleteAccount'", Button.class);
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View source) {
        dialog.OnViewClicked(source);
      }
    });
  }

  public View cancelView;

  public View deleteAccountView;

}
