// Stand-in for the Giphy SDK's picker dialog (there is no Giphy server here): it picks from the GIF files held on
// this machine, a search box over a GiphyGridView. Typing narrows the grid to the files whose names hold the term;
// the keyboard's search action reports the term to didSearchTerm. A tap on a GIF reports it to onGifSelected (a
// Media whose id is the file's name, whose title is that name without ".gif", of the rating asked for in the
// settings, whose downsized image is the file's file:// URI) with the term and the settings' content type, and
// closes the dialog; closing, with or without a pick, reports onDismissed.
package com.giphy.sdk.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import java.io.File;

public class GiphyDialogFragment extends DialogFragment {

    public interface GifSelectionListener {
        void onGifSelected(Media media, String searchTerm, GPHContentType selectedContentType);

        void onDismissed(GPHContentType selectedContentType);

        void didSearchTerm(String term);
    }

    private GifSelectionListener gifSelectionListener;
    public EditText searchInput;
    public GiphyGridView gridView;
    private String term = "";

    public static GiphyDialogFragment newInstance(GPHSettings settings, String apiKey, Boolean verificationMode) {
        GiphyDialogFragment dialog = new GiphyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gph_giphy_settings", settings);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setGifSelectionListener(GifSelectionListener gifSelectionListener) {
        this.gifSelectionListener = gifSelectionListener;
    }

    private GPHSettings settings() {
        GPHSettings settings = getArguments() == null ? null : getArguments().getParcelable("gph_giphy_settings");
        return settings == null ? new GPHSettings() : settings;
    }

    private Media media(File gif, RatingType rating) {
        String name = gif.getName();
        Image image = new Image(gif.toURI().toString());
        return new Media(name, MediaType.gif, rating, name.substring(0, name.length() - ".gif".length()), new Images(image));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        searchInput = new EditText(context);
        searchInput.setHint("Search GIFs");
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        TextView empty = new TextView(context);
        gridView = new GiphyGridView(context);
        empty.setText("No GIFs in " + GiphyGridView.folder());
        empty.setVisibility(gridView.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                term = s.toString().trim();
                empty.setVisibility(gridView.search(term) == 0 ? View.VISIBLE : View.GONE);
            }
        });
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (gifSelectionListener != null && !term.isEmpty()) {
                gifSelectionListener.didSearchTerm(term);
            }
            return false;
        });
        gridView.setOnGifTapped(gif -> {
            GPHSettings settings = settings();
            if (gifSelectionListener != null) {
                gifSelectionListener.onGifSelected(media(gif, settings.getRating()), term, settings.getSelectedContentType());
            }
            dismiss();
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, 0);
        root.addView(searchInput);
        root.addView(empty);
        root.addView(gridView);
        return new AlertDialog.Builder(context)
                .setView(root)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (gifSelectionListener != null) {
            gifSelectionListener.onDismissed(settings().getSelectedContentType());
        }
    }
}
