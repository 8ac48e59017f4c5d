/*
 * Handles a successful face scan of one image. A nonempty detection list adds the image to the
 * shared pendingImages list, and then, when shouldSave is set, it stores that list or loads older
 * images.
 */
package com.privinia.ui.new_gallery;

import com.google.android.gms.tasks.OnSuccessListener;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.data_source.faces_database.Images;

import java.util.List;

public final class FaceScanSuccessListener implements OnSuccessListener {

  public final ImageSelectionFacesFragment fragment;
  public final Images image;
  public final List<Images> pendingImages;
  public final boolean shouldSave;

  public FaceScanSuccessListener(Images image, ImageSelectionFacesFragment fragment, List<Images> pending, boolean save) {
    this.fragment = fragment;
    this.image = image;
    this.pendingImages = pending;
    this.shouldSave = save;
  }

  @Override
  public final void onSuccess(Object o) {
    // Each list entry stands for one detected face. Two entries give a face count of 2 and append
    // the image. Zero entries skip it, so the image is never stored.
    List<?> detectedList = (List<?>) o;
    if (detectedList.size() > 0) {
      image.setFaceCount(detectedList.size());
      pendingImages.add(image);
    }
    // This check runs after the add, so this image alone can make the list nonempty and trigger
    // the insert.
    if (shouldSave && pendingImages.size() > 0) {
      new ImageRepository(fragment.getActivity()).insertImage(pendingImages);
    } else {
      if (shouldSave) {
        new ImageSelectionFacesFragment.LoadOlderImagesTask(fragment).execute(String.valueOf(image.getTimeStamp()));
      }
    }
  }
}
