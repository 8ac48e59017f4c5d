/*
 * Opens the user points screen when a timeline row element is tapped, starting it from the Context
 * of the holder's adapter with no extras.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.content.Intent;
import android.view.View;

import com.privinia.ui.user_points.UserPointsActivity;

public final class UserPointsClickListener implements View.OnClickListener {
    public final TodaysEarningFilterAdapter.TodaysEarningDataViewHolder viewHolder;

    public UserPointsClickListener(TodaysEarningFilterAdapter.TodaysEarningDataViewHolder viewHolder) {

        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        viewHolder.adapter.context.startActivity(new Intent(viewHolder.adapter.context, UserPointsActivity.class));
    }
}
