package app.review;

import android.content.Context;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.privinia.utils.AppShareHelper;

/**
 * Runs when Play's in-app review sheet has closed (InAppReviewListener starts it). The app is then
 * counted as rated for this version, the same record handleBannerClick keeps when the user taps
 * rate: IS_RATED with RATED_VERSION 96, so requestInAppReview does not clear it.
 */
public final class ReviewFlowListener implements OnCompleteListener<Void> {
    public final AppShareHelper helper;
    public final Context context;

    public ReviewFlowListener(AppShareHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onComplete(Task<Void> flowTask) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        preferences.putBoolean(PrefKeys.IS_RATED, true);
        preferences.putInt(96, PrefKeys.RATED_VERSION);
    }
}
