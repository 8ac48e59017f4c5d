/*
 * Installed on iv_search by HomeTabFragment_ViewBinding, it forwards clicks that
 * DebouncingOnClickListener does not drop to target.onViewClicked.
 */
package com.privinia.ui.hometab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchClickListener extends DebouncingOnClickListener {
    public final HomeTabFragment target;

    public SearchClickListener(HomeTabFragment view) {
        this.target = view;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
