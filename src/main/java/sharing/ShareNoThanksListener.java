package sharing;

import android.app.Dialog;
import android.view.View;

import com.privinia.ui.comments.ShareExternalDialogFragment;

/**
 * "No thanks" on the copy-caption prompt: shares without copying the caption and without adding
 * it to the post, starts the design upload like the copy button does, and closes the prompt.
 */
public final class ShareNoThanksListener implements View.OnClickListener {
    public final ShareExternalDialogFragment fragment;
    public final int shareType;
    public final String platform;
    public final Dialog dialog;

    public ShareNoThanksListener(ShareExternalDialogFragment fragment, int shareType, String platform, Dialog dialog) {
        this.fragment = fragment;
        this.shareType = shareType;
        this.platform = platform;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        fragment.includeCaption = false;
        fragment.shareImages(fragment.ctx, fragment.shareImage, shareType, fragment.getActivity(), fragment.postSize, platform);
        fragment.uploadDesign(platform.equalsIgnoreCase("download") ? 2 : 1);
        dialog.dismiss();
    }
}
