/*
 * Finds the gallery screen's views by resource id inside a source view, checks each against its
 * expected widget type and stores it in the activity's fields. The fab and the common-album row
 * also get debouncing click listeners. Both listeners call the same onViewClicked, so the view
 * passed in is what tells the two sources apart. A missing id or a wrong type throws during
 * construction, so the layout must already be in place.
 */
package com.privinia.ui.new_gallery.gallary_utility;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wowfie.R;

import butterknife.internal.Utils;

public class GalleryActivity_ViewBinding implements Unbinder {
  public View fabView;

  public View albumView;

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    // findRequiredView throws IllegalStateException, naming the field, when the id is absent;
    // castView throws when the view is not a TextView.
    target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_page_title, "field 'tv_title'"), R.id.tv_page_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.castView(Utils.findRequiredView(source, R.id.iv_backarrow, "field 'iv_back'"), R.id.iv_backarrow, "field 'iv_back'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    // The cast result is not stored; the call only verifies the view type.
    Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // Keeps the fab view that carries FabClickListener, matching albumView for the album row.
    fabView = view;
    view.setOnClickListener(new FabClickListener(target));
    target.cutout_delete = Utils.castView(Utils.findRequiredView(source, R.id.cutout_delete, "field 'cutout_delete'"), R.id.cutout_delete, "field 'cutout_delete'", ImageView.class);
    target.delete_title = Utils.castView(Utils.findRequiredView(source, R.id.delete_title, "field 'delete_title'"), R.id.delete_title, "field 'delete_title'", TextView.class);
    target.close_btn = Utils.castView(Utils.findRequiredView(source, R.id.close_btn, "field 'close_btn'"), R.id.close_btn, "field 'close_btn'", ImageView.class);
    target.cutout_text = Utils.castView(Utils.findRequiredView(source, R.id.cutout_text, "field 'cutout_text'"), R.id.cutout_text, "field 'cutout_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_common_album, "field 'lin_common_album' and method 'onViewClicked'");
    // Unlike the fab, this row is both stored in an activity field and given a click listener.
    target.lin_common_album = Utils.castView(view, R.id.lin_common_album, "field 'lin_common_album'", LinearLayout.class);
    albumView = view;
    view.setOnClickListener(new AlbumClickListener(target));
    target.tv_gallery_create_wowfie_desc = Utils.castView(Utils.findRequiredView(source, R.id.tv_gallery_create_wowfie_desc, "field 'tv_gallery_create_wowfie_desc'"), R.id.tv_gallery_create_wowfie_desc, "field 'tv_gallery_create_wowfie_desc'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
