/*
 * Binds the views of ImageSelectionFacesFragment after its layout is inflated. The constructor
 * finds five required views in source by id, checks each view's type, and writes it into the
 * matching field on the fragment. unbind clears the same fields, so after it the fragment's view
 * fields are null until it is bound again.
 */
package com.privinia.ui.new_gallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ImageSelectionFacesFragment_ViewBinding implements Unbinder {
  private ImageSelectionFacesFragment target;


  /**
   * With Butter Knife's Utils, a missing id or a view of the wrong class throws right here. The
   * quoted field text is used only for that error message, so the fragment can assume all five
   * fields are set once this returns.
   */
  public ImageSelectionFacesFragment_ViewBinding(final ImageSelectionFacesFragment target,
      View source) {
    this.target = target;

    target.galleryGridView = Utils.castView(Utils.findRequiredView(
        source, R.id.fastScrollRecyclerView, "field 'galleryGridView'"),
        R.id.fastScrollRecyclerView, "field 'galleryGridView'", RecyclerView.class);
    target.no_faces = Utils.castView(Utils.findRequiredView(source,
        R.id.no_faces, "field 'no_faces'"), R.id.no_faces, "field 'no_faces'", LinearLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source,
        R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.gallery_permission_allow = Utils.castView(Utils.findRequiredView(source,
        R.id.gallery_permission_allow, "field 'gallery_permission_allow'"), R.id.gallery_permission_allow,
        "field 'gallery_permission_allow'", AppCompatButton.class);
    target.activity_permission = Utils.castView(Utils.findRequiredView(source,
        R.id.activity_permission, "field 'activity_permission'"), R.id.activity_permission,
        "field 'activity_permission'", LinearLayout.class);
  }

    @Override
    public void unbind() {
        // Uses the stored target. The fragment must not touch these view fields after unbind until
        // a new binding assigns them again.
        ImageSelectionFacesFragment target = this.target;
        target.galleryGridView = null;
        target.no_faces = null;
        target.progressBar = null;
        target.gallery_permission_allow = null;
        target.activity_permission = null;
    }
}
