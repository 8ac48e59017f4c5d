package homescreen;

import app.cache.key.PrefKeys;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.privinia.ui.drawer.HomeScreenActivity;

/**
 * Stores the messaging token that the home screen asked for when it had none, marks it refreshed
 * (the preparing screen then sends it to the server) and subscribes to the common topic.
 */
public final class FirebaseTokenCallback implements OnSuccessListener<InstanceIdResult> {
    public final HomeScreenActivity activity;

    public FirebaseTokenCallback(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InstanceIdResult result) {
        if (result == null || result.getToken() == null) {
            return;
        }
        activity.prefs.putString(PrefKeys.FIREBASE_TOKEN, result.getToken());
        activity.prefs.putBoolean(PrefKeys.IS_FIREBASE_TOKEN_REFRESHED, true);
        FirebaseMessaging.getInstance().subscribeToTopic("allv2");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
    }
}
