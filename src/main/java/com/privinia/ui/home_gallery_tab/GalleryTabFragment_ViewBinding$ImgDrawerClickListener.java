/*
 * Passes a drawer-icon click, once ButterKnife's debouncing lets it through, to
 * GalleryTabFragment.onViewClicked, which branches on the view's id.
 */
package com.privinia.ui.home_gallery_tab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GalleryTabFragment_ViewBinding$ImgDrawerClickListener extends DebouncingOnClickListener {

	public final GalleryTabFragment fragment;

	public GalleryTabFragment_ViewBinding$ImgDrawerClickListener(GalleryTabFragment target) {
		super();
		fragment = target;
	}

	@Override
	public final void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
