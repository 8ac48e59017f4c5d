/*
 * Routes a tap on a today's-earnings timeline row to a screen chosen by the row's activity type
 * id. It reads the signed-in user's id from AppPreferences. It takes the name, username, picture
 * path and points from static fields on TimelineActivity and puts them into a profile Intent. For
 * most handled ids it then adds a mainTab index and starts that Intent from the adapter's context.
 * Ids 21, 24, 25 and 42 open other screens instead, and every other id returns without opening
 * anything.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.content.Intent;
import android.view.View;

import app.cutout.AppPreferences;

import app.cache.key.PrefKeys;

import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.privinia.ui.UserFollowers.UserFollowersActivity;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.setting.ConnectedAccountsActivity;
import com.privinia.ui.user_points_timeline.TimelineActivity;

public final class TimelineItemClickListener implements View.OnClickListener {
    /**
     * Holder whose adapter supplies the Context used to build and start every Intent here.
     */
    public final TodaysEarningFilterAdapter.TodaysEarningDataViewHolder viewHolder;
    /**
     * Row data; only its activity type id is read on a tap.
     */
    public final TimelineDataResponse.TodaysPointsEarnedDatum datum;

    public TimelineItemClickListener(TodaysEarningFilterAdapter.TodaysEarningDataViewHolder viewHolder, TimelineDataResponse.TodaysPointsEarnedDatum datum) {
        this.viewHolder = viewHolder;
        this.datum = datum;
    }

    @Override
    public void onClick(View v) {
        // The switch below unboxes this Integer, so a null id throws NullPointerException before
        // any screen opens.
        Integer userActivityTypeId = datum.getUserActivityTypeId();
        TodaysEarningFilterAdapter adapter = viewHolder.adapter;
        // The same id is sent as both user_id and other_profile_id, so every destination gets the
        // signed-in user's own id twice.
        int profileId = AppPreferences.getInstance(adapter.context).getInt(0, PrefKeys.USER_ID);
        // The profile extras are filled before the switch even for ids that return early, in which
        // case this Intent is built and never started.
        Intent intent = new Intent(adapter.context, UserProfileActivity.class);
        intent.putExtra("user_fullname", TimelineActivity.savedFullName);
        intent.putExtra("username", TimelineActivity.savedUsername);
        intent.putExtra("user_dp_path", TimelineActivity.savedDpPath);
        // Points are sent as text with a suffix, e.g. a saved value of 120 arrives as "120
        // Points".
        intent.putExtra("user_points", TimelineActivity.savedPoints + " Points");
        intent.putExtra("user_id", profileId);
        // Profile cases differ only in mainTab: 1 gives 4, 2 and 3 give 5, 5 gives 0, 6 gives 3, 8
        // and 35 give 1, and 15 gives 2; subTab is 0 in each.
        switch (userActivityTypeId) {
            case 1:
                intent.putExtra("is_from_notif", true);
                intent.putExtra("mainTab", 4);
                intent.putExtra("subTab", 0);
                intent.putExtra("other_profile_id", profileId);
                adapter.context.startActivity(intent);
                return;

            case 2:
            case 3:
                intent.putExtra("is_from_notif", true);
                intent.putExtra("mainTab", 5);
                intent.putExtra("subTab", 0);
                intent.putExtra("other_profile_id", profileId);
                adapter.context.startActivity(intent);
                return;

            // Type 4 has no destination, so the tap is ignored.
            case 4:
                return;

            case 5:
                intent.putExtra("is_from_notif", true);
                intent.putExtra("mainTab", 0);
                intent.putExtra("subTab", 0);
                intent.putExtra("other_profile_id", profileId);
                adapter.context.startActivity(intent);
                return;

            case 6:
                intent.putExtra("is_from_notif", true);
                intent.putExtra("mainTab", 3);
                intent.putExtra("subTab", 0);
                intent.putExtra("other_profile_id", profileId);
                adapter.context.startActivity(intent);
                return;

            case 8:
            case 35:
                intent.putExtra("is_from_notif", true);
                intent.putExtra("mainTab", 1);
                intent.putExtra("subTab", 0);
                intent.putExtra("other_profile_id", profileId);
                adapter.context.startActivity(intent);
                return;

            // All of these ids end the tap without opening a screen.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                return;

            case 15:
                intent.putExtra("is_from_notif", true);
                intent.putExtra("mainTab", 2);
                intent.putExtra("subTab", 0);
                intent.putExtra("other_profile_id", profileId);
                adapter.context.startActivity(intent);
                return;

            // Praise opens with a new Intent, so none of the profile extras set above reach it;
            // post_id is sent as an empty string.
            case 21:
                Intent intent2 = new Intent(adapter.context, UserPraiseActivity.class);
                intent2.putExtra("user_id", profileId);
                intent2.putExtra("other_profile_id", profileId);
                intent2.putExtra("post_id", "");
                adapter.context.startActivity(intent2);
                return;

            // Followers screen opens on tab_pos 1 here, and on tab_pos 0 for type 25.
            case 24:
                Intent intent3 = new Intent(adapter.context, UserFollowersActivity.class);
                intent3.putExtra("tab_pos", 1);
                intent3.putExtra("user_id", profileId);
                intent3.putExtra("other_profile_id", profileId);
                adapter.context.startActivity(intent3);
                return;

            case 25:
                Intent intent4 = new Intent(adapter.context, UserFollowersActivity.class);
                intent4.putExtra("tab_pos", 0);
                intent4.putExtra("user_id", profileId);
                intent4.putExtra("other_profile_id", profileId);
                adapter.context.startActivity(intent4);
                return;

            // Type 42 lands here because it has no case label; any other unlisted id, such as 7 or
            // 43, returns silently.
            default:
                if (userActivityTypeId == 42) {
                    adapter.context.startActivity(new Intent(adapter.context, ConnectedAccountsActivity.class));
                    return;
                }
                return;
        }
    }
}
