/*
 * Overlay listener that turns a tapped photo into the editor's selected cutout; only photo
 * selection has an effect, and the other four callbacks are empty.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import app.cutout.OverlayTouchListener;
import androidx.core.content.ContextCompat;

import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Text;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.wowfie.R;

public final class PhotoSelectListener implements OverlayTouchListener.OverlayListener {
    public final EditorV4Activity activity;

    public PhotoSelectListener(EditorV4Activity editorV4Activity) {
        this.activity = editorV4Activity;
    }

    @Override // OverlayTouchListener.OverlayListener
    public final void onPhotoSelected(View view, Photos photos) {
        this.activity.hideAllTools();
        this.activity.hsvTools.setVisibility(View.VISIBLE);
        this.activity.cutoutView = (ImageView) view;
        this.activity.cutoutView.setForeground(ContextCompat.getDrawable(this.activity, R.drawable.view_border));
        this.activity.cutoutView.setTag(true);
        this.activity.photos = photos;
        this.activity.cutoutView.bringToFront();
    }

    /**
     * Clicks, stickers, text and deselection leave the current selection and tools unchanged.
     */
    @Override // OverlayTouchListener.OverlayListener
    public final void onClick(View view) {
    }

    @Override // OverlayTouchListener.OverlayListener
    public final void onStickerSelected(View view, Sticker sticker) {
    }

    @Override // OverlayTouchListener.OverlayListener
    public final void onTextSelected(View view, Text text) {
    }

    @Override // OverlayTouchListener.OverlayListener
    public final void onDeselected() {
    }
}
