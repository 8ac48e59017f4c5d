/*
 * Handles a view click in one of two ways, picked by the kind fixed at construction. Kind 0
 * triggers the banner holder reached through an editor holder's adapter, and every other kind
 * treats target as a dialog to close.
 */
package app.ui.widgets;

import android.view.View;

import com.privinia.adapter.editor.CollectionV4EditorAdapter;
import com.privinia.ui.UserProfile.UserProfileActivity;

import banner.BannerViewHolderBase;
import dialogs.AppDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogDismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BannerViewHolderBase bannerViewHolder = ((CollectionV4EditorAdapter.CollectionEditorHolder)target).adapter.bannerViewHolder;
                if (bannerViewHolder != null) {
                    bannerViewHolder.handleClick();
                }
                break;
            default:
                AppDialog dialog = (AppDialog)target;
                String userFullName = UserProfileActivity.fullName;
                // Only a non-null dialog that is still showing gets dismissed, so a click after it
                // has closed does nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
