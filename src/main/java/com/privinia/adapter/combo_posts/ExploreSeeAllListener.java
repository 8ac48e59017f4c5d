/*
 * Posts the string event explore_design_see_all on the default EventBus, leaving the reaction to
 * whichever subscriber receives it.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

public final class ExploreSeeAllListener implements View.OnClickListener {
    public ExploreSeeAllListener() {
    }

    @Override
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post("explore_design_see_all");
    }
}
