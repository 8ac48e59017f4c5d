package app.core;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A listener for the home screen's collapsing app bar that leaves the offset to the layout; screens
 * extend it to keep a reference while the bar is attached.
 */
public abstract class BaseCallback implements AppBarLayout.OnOffsetChangedListener {
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }
}
