/*
 * Handles a click in one of two modes picked by the type value given at construction. Type 0
 * treats the owner as a UserProfileActivity, builds a new profile API client on it, queues the
 * undo-report call for the user pair the activity holds and closes the popup. Any other type
 * treats the owner as a PermissionFragment. It closes the fragment's PermissionDialog while the
 * host activity is not finishing, opens this app's system details page when some activity resolves
 * it, and then marks the fragment's settingsOpened flag.
 */
package app.userprofile.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.List;

import dialogs.AppDialog;
import app.permission.dialog.PermissionDialog;
import app.permission.fragment.PermissionFragment;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.ui.UserProfile.UserProfileActivity;

public final class AppSettingsClickListener implements View.OnClickListener {
    /**
     * Cast to UserProfileActivity when type is 0 and to PermissionFragment for any other type, so
     * a mismatched owner throws ClassCastException in onClick.
     */
    public final Object owner;
    public final int type;
    /**
     * Must be an AppDialog for type 0 and a PermissionDialog for any other type, because onClick
     * casts it to match.
     */
    public final Dialog dialog;

    public AppSettingsClickListener(Object owner, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                final UserProfileActivity activity = (UserProfileActivity) owner;
                final AppDialog dialog = (AppDialog) this.dialog;

                // Both ids are read from the activity at click time, so the request uses whatever
                // pair the activity holds now, not when the listener was built.
                int otherProfileId = activity.otherProfileId;

                int userId = activity.userId;
                // The undo request runs asynchronously and UndoUserReportCallback handles the reply.
                // The popup closes right away.
                activity.profileRequest = RetrofitClient.getRetrofitInstance(9000L).create(UserProfileAPIRequest.class);
                activity.profileRequest.undoReportUser(userId, otherProfileId).enqueue(new UndoUserReportCallback(activity));
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            default:
                final PermissionFragment fragment = (PermissionFragment) owner;
                final PermissionDialog dialog1 = (PermissionDialog) this.dialog;

                // getActivity() is dereferenced directly, so the fragment must be attached when
                // the click arrives.
                final Activity lifecycleActivity = fragment.getActivity();

                // While the activity is finishing the dialog is left as it is, but the settings
                // launch below still runs.
                boolean isActivityActive = (!lifecycleActivity.isFinishing());
                if (isActivityActive)
                    dialog1.dismiss();
                Context mContext = fragment.getContext();
                Context context2 = mContext;
                Context appContext = context2.getApplicationContext();
                // Opens this app's system settings page when something can handle it.
                Intent newIntent = (new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
                // Builds a package URI. An app id of com.example.app gives
                // package:com.example.app, which the details action needs to know which app to
                // show.
                StringBuilder packageString = new StringBuilder("package:");
                Context context3 = mContext;
                String packageName = appContext.getPackageName();
                String packageUri = packageString.append(packageName).toString();
                Uri packageStringREadOnly = Uri.parse(packageUri);
                newIntent.setData(packageStringREadOnly);
                PackageManager packageManager = context3.getApplicationContext().getPackageManager();
                // Only activities that accept the default category are counted. An empty list
                // means startActivity would throw ActivityNotFoundException, so the launch is
                // skipped in that case.
                int flags = PackageManager.MATCH_DEFAULT_ONLY;
                List<ResolveInfo> resolvedActivityList = packageManager.queryIntentActivities(newIntent, flags);
                if (resolvedActivityList.size() > 0) {
                    // NEW_TASK is needed because the launch goes through the application context
                    // rather than an Activity.
                    int value = Intent.FLAG_ACTIVITY_NEW_TASK;
                    Intent newIntentWithFlags = newIntent.addFlags(value);
                    appContext.startActivity(newIntentWithFlags);
                }
                // The flag is set even when nothing could be launched, so it only records that
                // this branch ran.
                fragment.settingsOpened = true;
                return;
        }

    }
}
