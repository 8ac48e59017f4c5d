/*
 * Reacts to a photo overlay being picked by making it the editor's active cutout and lifting it
 * above the other overlays. The activity's tools are hidden, the tools strip is shown, and the
 * view and its photo model are stored on the activity. The border foreground and a true tag mark
 * the view. Other overlay events are left empty.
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

public final class CutoutSelectFrontFallbackListener implements OverlayTouchListener.OverlayListener
{

    public final EditorV4Activity activity;

    public CutoutSelectFrontFallbackListener(EditorV4Activity act) {
        this.activity = act;
    }

    @Override
    public final void onPhotoSelected(View view, Photos p) {
        activity.hideAllTools();
        activity.hsvTools.setVisibility(View.VISIBLE);
        activity.cutoutView = (ImageView) view;
        activity.cutoutView.setForeground(ContextCompat.getDrawable(activity, R.drawable.view_border));
        activity.cutoutView.setTag(true);
        activity.photos=p;
        // bringToFront moves the view to the end of its parent's child list, so the parent draws
        // it over the other overlays.
        activity.cutoutView.bringToFront();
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
