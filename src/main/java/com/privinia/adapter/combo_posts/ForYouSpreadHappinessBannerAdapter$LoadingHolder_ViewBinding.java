/*
 * Looks up the progress_circular view in a LoadingHolder's item view and stores it in
 * progressCircular; ButterKnife's Utils throws if the id is missing or the view is not a
 * ProgressBar, naming the field in the message.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ForYouSpreadHappinessBannerAdapter$LoadingHolder_ViewBinding implements Unbinder {
    public ForYouSpreadHappinessBannerAdapter$LoadingHolder_ViewBinding(ForYouSpreadHappinessBannerAdapter.LoadingHolder loadingHolder, View view) {
        loadingHolder.progressCircular = Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
