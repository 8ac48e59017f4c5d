/*
 * Binding class that ButterKnife.bind(dialog) finds by name. It looks up the cancel and delete
 * buttons by id, checks that each one is a Button, and routes both to the dialog's OnViewClicked,
 * which tells them apart by id.
 */
package com.privinia.ui.setting;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;

import com.wowfie.R;

public class DeleteAccountDialog_ViewBinding implements Unbinder {

  public DeleteAccountDialog_ViewBinding(DeleteAccountDialog dialog,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel,
        "field 'btnCancel' and method 'OnViewClicked'");
    // The cast result is not stored. The call only fails if the view is not a Button.
    Utils.castView(view, R.id.btn_cancel,
        "field 'btnCancel'", Button.class);
    // Keeps the cancel view that has the listener attached.
    cancelView = view;
    // The debouncing listener drops rapid repeat taps, so one tap cannot send two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        dialog.OnViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_account,
        "field 'btnDeleteAccount' and method 'OnViewClicked'");
    Utils.castView(view, R.id.btn_delete_account,
        "field 'btnDeleteAccount'", Button.class);
    // Keeps the delete view that has the listener attached.
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        dialog.OnViewClicked(source);
      }
    });
  }

  public View cancelView;

  public View deleteAccountView;

    @Override
    public void unbind() {
    }
}
