package com.privinia.ui.hometab_following_sellall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay of settings icon and retry button clicks to
 * HomeFollowingPeoplesSeeAllBannerActivity.onViewClicked; rapid repeat taps are ignored.
 */
public final class ActivityClickListener extends DebouncingOnClickListener {
    public final HomeFollowingPeoplesSeeAllBannerActivity target;

    public ActivityClickListener(HomeFollowingPeoplesSeeAllBannerActivity view) {
        this.target = view;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
