/*
 * Follow and unfollow toggle for a top-earner card inside the top-users banner. It reads the
 * current state from the follow TextView's tag, then flips the tag and the label at once. It sends
 * a UserFollowApiObject with the card position to the banner view holder's onUserFollowChanged.
 * That holder, reached through the inner adapter's listener, supplies the acting user id and the
 * context. If the network check fails, the holder gets onResult(null) instead and the view is left
 * untouched.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.listeners.TextViewUtils;

public final class TopUsersBannerFollowListener implements android.view.View.OnClickListener {
    public TopUsersBannerFollowListener(GlobalSearchTopUsersBannerAdapter.GlobalSearchTopUsersViewHolder holder, GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData data, int position) {
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Copies id, points and follow flag into a GlobalSearchData; only its user id feeds the
        // requests below.
        GlobalSearchData user = new GlobalSearchData();
        user.setUser_id(data.getUser_id());
        user.setUser_points(data.getUser_points());
        user.setIs_user_follow(data.getIs_user_follow());
        TextView tvFollow = holder.tv_follow;
        GlobalSearchTopAdapter.TopUsersBannerViewHolder bannerHolder = (GlobalSearchTopAdapter.TopUsersBannerViewHolder) holder.adapter.listener;
        // String.valueOf turns a missing tag into the text "null", which matches neither branch,
        // so such a click does nothing.
        String tag = String.valueOf(tvFollow.getTag());
        Context context = bannerHolder.adapter.context;
        if (AppShareHelper.getInstance().isNetworkAvailable(context)) {
            // action 1 follows, action 2 unfollows
            if (tag.equalsIgnoreCase("Follow")) {
                // The tag changes before the request is handed off; it is the only state the next
                // tap reads to choose an action.
                tvFollow.setTag("Followed");
                bannerHolder.onUserFollowChanged(new UserFollowApiObject(bannerHolder.userId, 1, user.getUser_id(), Build.MODEL, 1, Build.VERSION.RELEASE,
                        "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getDeviceId(context)), position);
                TextViewUtils.setTextFromResource(context, R.string.following, tvFollow);
                tvFollow.setTextColor(context.getColor(R.color.black));
                user.setIs_user_follow(1);
            } else if (tag.equalsIgnoreCase("Followed")) {
                // Mirror of the follow branch: the tag goes back to Follow and the label back to
                // the follow string.
                tvFollow.setTag("Follow");
                bannerHolder.onUserFollowChanged(new UserFollowApiObject(bannerHolder.userId, 2, user.getUser_id(), Build.MODEL, 1, Build.VERSION.RELEASE,
                        "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getDeviceId(context)), position);
                TextViewUtils.setTextFromResource(context, R.string.follow, tvFollow);
                tvFollow.setTextColor(context.getColor(R.color.black));
                user.setIs_user_follow(0);
            }
        } else {
            // Without network, nothing on screen changes, and the banner holder receives a null
            // result to handle.
            bannerHolder.onResult(null);
        }
    }

    public final GlobalSearchTopUsersBannerAdapter.GlobalSearchTopUsersViewHolder holder;

    public final GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData data;

    public final int position;
}
