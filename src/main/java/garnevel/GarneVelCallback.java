/*
 * Both callbacks first stop the pull-to-refresh and the spinner. A reply with rows appends them
 * and advances page_no. A reply without rows shows the empty panel only when nothing has been
 * loaded yet. A failure shows a panel only on an empty list: the offline panel for network errors
 * and the timeout panel otherwise.
 */
package garnevel;

import android.accounts.NetworkErrorException;
import android.view.View;

import com.privinia.retrofit.notifications.InAppNotificationsResponse;
import com.privinia.ui.notifications.inapp_notifications.InAppNotificationsActivity;
import com.privinia.utils.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Applies one page of api/get_garnevel to the notifications screen: the rows are appended to the
 * screen's list, the request moves on to the next page, and the empty, timeout and offline
 * panels follow the result.
 */
public final class GarneVelCallback implements Callback<InAppNotificationsResponse> {
    public final InAppNotificationsActivity activity;

    public GarneVelCallback(InAppNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<InAppNotificationsResponse> call, Response<InAppNotificationsResponse> response) {
        activity.swipeRefresh.setRefreshing(false);
        activity.progressBar.setVisibility(View.GONE);
        InAppNotificationsResponse body = response.body();
        if (response.isSuccessful() && body != null && body.getNotifData() != null && body.getNotifData().size() > 0) {
            activity.notifications.addAll(body.getNotifData());
            // The adapter is given the screen's own list object, so later appends only need a
            // notify.
            activity.adapter.notifications = activity.notifications;
            activity.adapter.notifyDataSetChanged();
            if (body.getPageNo() != null) {
                // The next request asks for the page after the one the server reports. A reply for
                // page 2 sets page_no to 3, and without a page number page_no is left unchanged.
                activity.request.setPage_no(body.getPageNo() + 1);
            }
            activity.noDataScreenInApp.setVisibility(View.GONE);
            activity.llShowing.setVisibility(View.VISIBLE);
        } else if (activity.notifications.isEmpty()) {
            activity.noDataScreenInApp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<InAppNotificationsResponse> call, Throwable t) {
        activity.swipeRefresh.setRefreshing(false);
        activity.progressBar.setVisibility(View.GONE);
        // With rows already shown, a failed page changes nothing on screen.
        if (activity.notifications.isEmpty()) {
            if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
                activity.onDisconnected();
            } else {
                activity.linTimeout.setVisibility(View.VISIBLE);
            }
        }
    }
}
