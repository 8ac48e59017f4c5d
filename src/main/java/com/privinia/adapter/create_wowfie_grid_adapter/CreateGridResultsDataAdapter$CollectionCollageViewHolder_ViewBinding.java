/*
 * Fills the collage holder's five view fields from its item layout. Each id is resolved under the
 * source view and cast to the field's type. unbind does not clear the fields.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.privinia.ui.collage_creation.puzzle.SquarePuzzleView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridResultsDataAdapter$CollectionCollageViewHolder_ViewBinding implements Unbinder {
    public CreateGridResultsDataAdapter$CollectionCollageViewHolder_ViewBinding(CreateGridResultsDataAdapter.CollectionCollageViewHolder target, View source) {
        // Fields are set in order. If a later lookup throws, the fields set before it stay
        // assigned and the rest keep their previous values.
        target.collageView = Utils.castView(Utils.findRequiredView(source, R.id.collage_view, "field 'collageView'"), R.id.collage_view, "field 'collageView'", SquarePuzzleView.class);
        target.containerCollage = Utils.castView(Utils.findRequiredView(source, R.id.container_collage, "field 'containerCollage'"), R.id.container_collage, "field 'containerCollage'", ConstraintLayout.class);
        // The share, download and post fields are typed as TextView, so the layout must use a
        // TextView or a subclass for these ids.
        target.ivShare = Utils.castView(Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare'"), R.id.iv_share, "field 'ivShare'", TextView.class);
        target.ivDownload = Utils.castView(Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload'"), R.id.iv_download, "field 'ivDownload'", TextView.class);
        target.ivPost = Utils.castView(Utils.findRequiredView(source, R.id.iv_post, "field 'ivPost'"), R.id.iv_post, "field 'ivPost'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
