/*
 * Turns a photo-overlay selection into the editor's current cutout. It hides all tools, shows the
 * tools strip, stores the tapped view and its photo model on the activity, outlines the view with
 * a border and sets its tag to true. The view keeps its place in the drawing order. Text, sticker,
 * deselect and click events are ignored.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import app.cutout.OverlayTouchListener;

import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Text;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.wowfie.R;
import androidx.core.content.ContextCompat;

public final class CutoutSelectListener implements OverlayTouchListener.OverlayListener {

    public final EditorV4Activity activity;

    public CutoutSelectListener(EditorV4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPhotoSelected(View view, Photos p) {
        activity.hideAllTools();
        activity.hsvTools.setVisibility(View.VISIBLE);
        activity.cutoutView = (ImageView) view;
        activity.cutoutView.setForeground(ContextCompat.getDrawable(activity, R.drawable.view_border));
        activity.cutoutView.setTag(true);
        activity.photos = p;
    }

    @Override
    public final void onTextSelected(View view, Text t) {

    }

    @Override
    public final void onStickerSelected(View view, Sticker s) {

    }

    @Override
    public final void onDeselected() {

    }

    @Override
    public final void onClick(final View v) {

    }
}
