/*
 * Wraps a HomeScreenActivity in a BaseCallback subclass so callback code can reach that activity.
 */
package app.homescreen;

import com.privinia.ui.drawer.HomeScreenActivity;

import app.core.BaseCallback;

public final class ActivityHolder extends BaseCallback {
    public final HomeScreenActivity activity;

    public ActivityHolder(HomeScreenActivity activity) {
        this.activity = activity;
    }
}
