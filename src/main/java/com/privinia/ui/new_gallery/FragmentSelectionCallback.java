/*
 * Selection callback that carries the fragment, which the adapter's click handler reaches by
 * casting.
 */
package com.privinia.ui.new_gallery;

public final class FragmentSelectionCallback implements ImageSelectionAdapter.SelectionCallback {

  public final ImageSelectionFacesFragment fragment;


  public FragmentSelectionCallback(ImageSelectionFacesFragment fragment) {
    this.fragment = fragment;

  }
}
