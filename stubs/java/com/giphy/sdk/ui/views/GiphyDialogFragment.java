// Stand-in for the Giphy SDK's picker dialog (plain stand-in: there is no Giphy server here, so there is nothing to
// search or pick). It opens, says that GIF search is not available, and on closing tells the listener it was
// dismissed; onGifSelected is never called.
package com.giphy.sdk.ui.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;

public class GiphyDialogFragment extends DialogFragment {

    public static final String MESSAGE = "GIF search is not available";

    public interface GifSelectionListener {
        void onGifSelected(Media media, String searchTerm, GPHContentType selectedContentType);

        void onDismissed(GPHContentType selectedContentType);

        void didSearchTerm(String term);
    }

    private GifSelectionListener gifSelectionListener;

    public static GiphyDialogFragment newInstance(GPHSettings settings, String apiKey, Boolean verificationMode) {
        GiphyDialogFragment dialog = new GiphyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gph_giphy_settings", settings);
        bundle.putString("gph_giphy_api_key", apiKey);
        if (verificationMode != null) {
            bundle.putBoolean("gph_giphy_verification_mode", verificationMode);
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    public GifSelectionListener getGifSelectionListener() {
        return gifSelectionListener;
    }

    public void setGifSelectionListener(GifSelectionListener gifSelectionListener) {
        this.gifSelectionListener = gifSelectionListener;
    }

    private GPHContentType contentType() {
        GPHSettings settings = getArguments() == null ? null : getArguments().getParcelable("gph_giphy_settings");
        return settings == null ? GPHContentType.gif : settings.getSelectedContentType();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(MESSAGE)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (gifSelectionListener != null) {
            gifSelectionListener.onDismissed(contentType());
        }
    }
}
