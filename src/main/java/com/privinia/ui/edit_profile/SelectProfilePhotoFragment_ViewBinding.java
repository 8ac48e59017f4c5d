/*
 * Binds the photo chooser's gallery and camera icons to the fragment and gives each a debounced
 * listener that calls the fragment's onViewClicked. The two icon views are kept here so unbind can
 * remove both listeners. The nested listener class does for the camera icon what
 * GalleryClickListener does for the gallery icon.
 */
package com.privinia.ui.edit_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectProfilePhotoFragment_ViewBinding implements Unbinder {
  public View viewGallery;

  public View viewCamera;

  public SelectProfilePhotoFragment_ViewBinding(
          final SelectProfilePhotoFragment target, View source) {
    View view;
    // A missing id or a wrong widget type throws here, naming the field from the description
    // string.
    view = Utils.findRequiredView(source,
            R.id.iv_gallery, "field 'ivGallery' and method 'onViewClicked'");
    target.ivGallery = Utils.castView(view, R.id.iv_gallery, "field 'ivGallery'", ImageView.class);
    viewGallery = view;
    view.setOnClickListener(new GalleryClickListener(target));
    view = Utils.findRequiredView(source,
            R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    viewCamera = view;
    view.setOnClickListener(new PhotoCameraClickListener(target));
    // The labels are only type-checked; the fragment keeps no reference to them
    Utils.castView(Utils.findRequiredView
            (source, R.id.tv_gallery, "field 'tvGallery'"), R.id.tv_gallery, "field 'tvGallery'",
            TextView.class);
    Utils.castView(Utils.findRequiredView
            (source, R.id.tv_camera, "field 'tvCamera'"), R.id.tv_camera, "field 'tvCamera'",
            TextView.class);
  }

  /**
   * Relies on a completed constructor and a single call, as each field is dereferenced before
   * being set to null.
   */
  @Override
  public void unbind() {
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
  }

  /**
   * Differs from the package's CameraClickListener only in targeting the fragment rather than
   * EditProfileActivity.
   */
  public static final class PhotoCameraClickListener extends DebouncingOnClickListener {
    public final SelectProfilePhotoFragment target;

    public PhotoCameraClickListener(SelectProfilePhotoFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View view) {
      target.onViewClicked(view);
    }

  }
}
