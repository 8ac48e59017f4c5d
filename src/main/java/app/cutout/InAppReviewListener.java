package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsLogger;
import app.review.ReviewFlowListener;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.privinia.utils.AppShareHelper;

/**
 * The context is cast to Activity, so it must be one.
 */
public final class InAppReviewListener implements je.a_2 {
    public final AppShareHelper helper;
    public final Context context;

    public InAppReviewListener(AppShareHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void a(je.m_2 inAppReviewTask) {
        // If the ReviewInfo request failed, nothing happens and no analytics are logged.
        if (inAppReviewTask.b()) {
            ReviewInfo info = (ReviewInfo) inAppReviewTask.a();
            AnalyticsLogger.logEvent("Growth_InApp_Rating_Open");
            AppShareHelper.postRatingEvent2("rating_inapp_open");
            fe.d_2 reviewManager = helper.reviewManager;
            Activity activity = (Activity) context;
            je.m_2 flowTask;
            // Both branches end with flowTask, so the listener below is attached the same way to
            // an already-completed task or to one finished through the result receiver.
            if (info.c()) {
                // Nothing to show: complete the flow task right away
                flowTask = new je.m_2<>();
                // Completion is done under the task's lock, and completing it twice throws.
                synchronized (flowTask.a) {
                    if (flowTask.c) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    flowTask.c = true;
                    flowTask.d = null;
                }
                flowTask.b.b(flowTask);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.b());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                je.j_2 completionSource = new je.j_2<>();
                intent.putExtra("result_receiver", new fe.c_2(reviewManager.b, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.a;
            }
            ReviewFlowListener flowListener = new ReviewFlowListener(helper, context);
            je.l_2 executor = je.d_2.a;
            // The listener is added before flowTask.c() is called.
            flowTask.b.a(new je.f_2<>(executor, flowListener));
            flowTask.c();
        }
    }
}
