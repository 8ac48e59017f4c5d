/*
 * Handles a failed face scan of one image. When shouldSave is set, it writes the pending images
 * through a repository built from the fragment's activity, or, if none are pending, starts
 * LoadOlderImagesTask with this image's timestamp.
 */
package com.privinia.ui.new_gallery;

import com.google.android.gms.tasks.OnFailureListener;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.data_source.faces_database.Images;

import java.util.List;

public final class FaceScanFailureListener implements OnFailureListener {

  public final ImageSelectionFacesFragment fragment;
  public final Images image;
  public final List<Images> pendingImages;
  public final boolean shouldSave;

  public FaceScanFailureListener(Images image, ImageSelectionFacesFragment fragment, List<Images> pending, boolean save) {
    this.fragment = fragment;
    this.shouldSave = save;
    this.pendingImages = pending;
    this.image = image;
  }

  @Override
  public final void onFailure(Exception e) {
    // If shouldSave is false, nothing happens. The failed image itself never joins pendingImages,
    // so only images added before it are inserted.
    if (shouldSave && pendingImages.size() > 0) {
      new ImageRepository(fragment.getActivity()).insertImage(pendingImages);
    } else {
      if (shouldSave) {
        new ImageSelectionFacesFragment.LoadOlderImagesTask(fragment).execute(String.valueOf(image.getTimeStamp()));
      }
    }
  }
}
