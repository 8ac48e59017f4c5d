package app.comments;

import android.app.Dialog;
import android.view.View;

import com.privinia.ui.comments.ShareExternalDialogFragment;

/**
 * A click listener for share buttons in the {@link ShareExternalDialogFragment}.
 * <p>
 * When a share button is clicked, it copies the caption,
 * prepares and shares the file, starts the design upload,
 * and finally dismisses the dialog.
 * </p>
 */
public final class ShareExternalClickListener implements View.OnClickListener {

    public final ShareExternalDialogFragment fragment;
    /**
     * Passed to prepareAndShare unchanged.
     */
    public final int shareType;
    public final String platform;
    public final Dialog dialog;

    /**
     * Constructs a new {@code ShareExternalClickListener}.
     *
     * @param fragment            The parent {@link ShareExternalDialogFragment}.
     * @param shareType           The integer ID representing the sharing platform.
     * @param platform            The string name of the platform (e.g., "download").
     * @param shareExternalDialog The {@link Dialog} to be dismissed after a selection is made.
     */
    public ShareExternalClickListener(ShareExternalDialogFragment fragment,
                                int shareType,
                                String platform,
                                Dialog shareExternalDialog) {
        this.fragment = fragment;
        this.shareType = shareType;
        this.platform = platform;
        this.dialog = shareExternalDialog;
    }

    /**
     * Called when a share button has been clicked.
     * <p>
     * The method sequentially performs the following actions:
     * <ol>
     *     <li>Copies the post's caption.</li>
     *     <li>Prepares and shares via {@link ShareExternalDialogFragment#prepareAndShare}.</li>
     *     <li>Starts the design upload with type 2 for "download", otherwise 1.</li>
     *     <li>Dismisses the share dialog.</li>
     * </ol>
     * </p>
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        //copy caption to clipboard for every platform selection.
        ShareExternalDialogFragment.copyCaptionToClipboard(fragment, fragment.caption);

        // Set after the caption copy and before prepareAndShare runs.
        fragment.includeCaption = true;

        // Bitmap, size and context are read from the fragment at click time, not stored here.
        fragment.shareImages(fragment.ctx, fragment.shareImage, shareType, fragment.getActivity(), fragment.postSize, platform);


        // "download" in any letter case gives 2, any other platform 1; platform must be non-null
        // or this throws.
        fragment.uploadDesign(platform.equalsIgnoreCase("download") ? 2 : 1);
        // Dismissed last, after the share and upload calls have returned.
        dialog.dismiss();
    }
}
