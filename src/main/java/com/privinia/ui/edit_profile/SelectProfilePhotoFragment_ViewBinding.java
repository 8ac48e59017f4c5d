package com.privinia.ui.edit_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import p3.b_2;
import p3.c_2;

/**
 * Binds the gallery and camera icons. Both route to one onViewClicked, which dispatches on view
 * id.
 */
public class SelectProfilePhotoFragment_ViewBinding implements Unbinder {
  public View viewGallery;

  public View viewCamera;

  public SelectProfilePhotoFragment_ViewBinding(
          final SelectProfilePhotoFragment target, View source) {
    View view;
    view = c_2.b(source,
            R.id.iv_gallery, "field 'ivGallery' and method 'onViewClicked'");
    target.ivGallery = c_2.a(view, R.id.iv_gallery, "field 'ivGallery'", ImageView.class);
    viewGallery = view;
    view.setOnClickListener(new GalleryClickListener(target));
    view = c_2.b(source,
            R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = c_2.a(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    viewCamera = view;
    view.setOnClickListener(new PhotoCameraClickListener(target));
    // The labels are only type-checked; the fragment keeps no reference to them
    c_2.a(c_2.b
            (source, R.id.tv_gallery, "field 'tvGallery'"), R.id.tv_gallery, "field 'tvGallery'",
            TextView.class);
    c_2.a(c_2.b
            (source, R.id.tv_camera, "field 'tvCamera'"), R.id.tv_camera, "field 'tvCamera'",
            TextView.class);
  }

  /**
   * Clears only the two listeners; the fragment's ivGallery and ivCamera fields stay set. A second
   * call throws NullPointerException.
   */
  @Override
  public void unbind() {
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
  }

  /**
   * This is nested to keep it apart from the package-level CameraClickListener, which targets the
   * activity rather than this fragment.
   */
  public static final class PhotoCameraClickListener extends b_2 {
    public final SelectProfilePhotoFragment target;

    public PhotoCameraClickListener(SelectProfilePhotoFragment target) {
      this.target = target;
    }

    @Override
    public final void a(View view) {
      target.onViewClicked(view);
    }

  }
}
