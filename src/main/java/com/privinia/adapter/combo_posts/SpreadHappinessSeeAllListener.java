/*
 * Posts a see-all event on the default EventBus, picking the string from the adapter's
 * currentInstance.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

public final class SpreadHappinessSeeAllListener implements View.OnClickListener {
    public final ComboPostsAdapter.SpreadHappinessPostViewHolder viewHolder;

    public SpreadHappinessSeeAllListener(ComboPostsAdapter.SpreadHappinessPostViewHolder spreadHappinessPostViewHolder) {
        this.viewHolder = spreadHappinessPostViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only combofollowing, ignoring case, gets the following variant; every other value posts
        // spread_happiness_see_all.
        if (this.viewHolder.adapter.currentInstance.equalsIgnoreCase("combofollowing")) {
            org.greenrobot.eventbus.EventBus.getDefault().post("spread_happiness_following_see_all");
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post("spread_happiness_see_all");
        }
    }
}
