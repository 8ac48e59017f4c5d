/*
 * Handles a failed face scan of one image. When shouldSave is set, it either writes the pending
 * images to a new ImageRepository, or, if none are pending, starts LoadNewerImagesTask with this
 * image's timestamp as text.
 */
package com.privinia.ui.new_gallery;

import com.google.android.gms.tasks.OnFailureListener;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.data_source.faces_database.Images;

import java.util.List;

public final class FaceScanFailureContextListener implements OnFailureListener {

  public final ImageSelectionFacesFragment fragment;
  public final Images image;
  public final List<Images> pendingImages;
  public final boolean shouldSave;

  public FaceScanFailureContextListener(Images image, ImageSelectionFacesFragment fragment, List<Images> pending, boolean save) {
    this.fragment = fragment;
    this.shouldSave = save;
    this.pendingImages = pending;
    this.image = image;
  }

  @Override
  public final void onFailure(Exception e) {
    // If shouldSave is false, nothing happens. The failed image is never added to pendingImages,
    // so only images added earlier get stored.
    if (shouldSave && pendingImages.size() > 0) {
      new ImageRepository(fragment.getContext()).insertImage(pendingImages);
    } else {
      if (shouldSave) {
        new ImageSelectionFacesFragment.LoadNewerImagesTask(fragment).execute(String.valueOf(image.getTimeStamp()));
      }
    }
  }
}
