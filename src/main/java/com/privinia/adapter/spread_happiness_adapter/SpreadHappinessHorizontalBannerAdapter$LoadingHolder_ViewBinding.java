/*
 * Binds a LoadingHolder's progressCircular field. The constructor finds the view with id
 * progress_circular in source, requires it to exist and be a ProgressBar, and stores it. unbind
 * leaves the field set.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class SpreadHappinessHorizontalBannerAdapter$LoadingHolder_ViewBinding implements Unbinder {

	public SpreadHappinessHorizontalBannerAdapter$LoadingHolder_ViewBinding(SpreadHappinessHorizontalBannerAdapter.LoadingHolder holder, View source) {
		holder.progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
	}

    @Override
    public void unbind() {
    }
}
