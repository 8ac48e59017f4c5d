/*
 * When a LoadingHolder is bound, checks that its row holds progress_circular as a ProgressBar, or
 * throws with a message naming 'progressCircular'. The view is not stored anywhere, and unbind
 * does nothing.
 */
package com.privinia.adapter.user_followers_adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class UserFollowersAdapter$LoadingHolder_ViewBinding implements Unbinder {
    public UserFollowersAdapter$LoadingHolder_ViewBinding(UserFollowersAdapter.LoadingHolder target, View source) {
        // The result of castView is discarded, so this line only checks that the view exists and
        // has the right type.
        Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
