/*
 * Connects GalleryTabFragment to its inflated view. Each required view is looked up by id, with a
 * failure at once if the layout lacks it, then cast to the field's type and stored in the
 * fragment. The drawer icon and the search icon each get a debouncing listener that calls
 * onViewClicked, and both icon views are also kept in this binding's own fields.
 */
package com.privinia.ui.home_gallery_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

public class GalleryTabFragment_ViewBinding implements Unbinder {

	public GalleryTabFragment_ViewBinding(GalleryTabFragment galleryTabFragment, View view) {
		galleryTabFragment.galleryTabLayout = (MyGradientTab) Utils.castView(Utils.findRequiredView(view, R.id.gallery_tab_layout, "field 'galleryTabLayout'"), R.id.gallery_tab_layout, "field 'galleryTabLayout'",
				MyGradientTab.class);
		RelativeLayout relativeLayout = (RelativeLayout) Utils.castView(Utils.findRequiredView(view, R.id.adViewContainer, "field 'adContainer'"), R.id.adViewContainer, "field 'adContainer'", RelativeLayout.class);
		// The view is found once and then serves both as the fragment's field and as the target of
		// its click listener.
		View drawerView = Utils.findRequiredView(view, R.id.img_drawer, "field 'img_drawer' and method 'onViewClicked'");
		galleryTabFragment.img_drawer = (ImageView) Utils.castView(drawerView, R.id.img_drawer, "field 'img_drawer'", ImageView.class);
		this.imgDrawerView = drawerView;
		drawerView.setOnClickListener(new GalleryTabFragment_ViewBinding$ImgDrawerClickListener(galleryTabFragment));
		View searchIconView = Utils.findRequiredView(view, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
		galleryTabFragment.iv_search = (ImageView) Utils.castView(searchIconView, R.id.iv_search, "field 'iv_search'", ImageView.class);
		this.searchView = searchIconView;
		searchIconView.setOnClickListener(new GalleryTabFragment_ViewBinding$SearchClickListener(galleryTabFragment));

	}

	@Override
	public void unbind() {
	}

	public View imgDrawerView;
	public View searchView;
}
