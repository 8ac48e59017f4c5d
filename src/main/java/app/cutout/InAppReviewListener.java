/*
 * Handles the result of a Play In-App Review ReviewInfo request. On success it logs two analytics
 * events for the rating prompt opening. It then launches the review flow on the stored activity,
 * with a ReviewFlowListener that receives the outcome on the main thread. A failed request does
 * nothing.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;

import app.analytics.ShareHelper;
import app.review.ReviewFlowListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.privinia.utils.AppShareHelper;

public final class InAppReviewListener implements OnCompleteListener<ReviewInfo> {
    public final AppShareHelper helper;
    /**
     * Must be an Activity, because it is cast for launchReviewFlow.
     */
    public final Context context;

    public InAppReviewListener(AppShareHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onComplete(Task<ReviewInfo> inAppReviewTask) {
        // getResult is only read after success, since a failed task has no ReviewInfo to return.
        if (inAppReviewTask.isSuccessful()) {
            ReviewInfo info = inAppReviewTask.getResult();
            ShareHelper.logEvent("Growth_InApp_Rating_Open");
            AppShareHelper.postRatingEvent2("rating_inapp_open");
            ReviewManager reviewManager = helper.reviewManager;
            Activity activity = (Activity) context;
            // Play shows its review sheet through PlayCoreDialogWrapperActivity and completes the
            // flow task when the sheet closes.
            ReviewFlowListener flowListener = new ReviewFlowListener(helper, context);
            // TaskExecutors.MAIN_THREAD makes the flow listener run on the UI thread.
            reviewManager.launchReviewFlow(activity, info).addOnCompleteListener(TaskExecutors.MAIN_THREAD, flowListener);
        }
    }
}
