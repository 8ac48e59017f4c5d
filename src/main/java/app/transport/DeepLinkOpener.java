/*
 * Success callback for a dynamic link lookup: it reads the link from the result, reparses its
 * string form as a Uri and, when there is one, starts an ACTION_VIEW intent for it within the
 * target activity's own package.
 */
package app.transport;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.privinia.ui.drawer.HomeScreenActivity;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.Objects;

public final class DeepLinkOpener implements OnSuccessListener {
    public final Object target;

    @Override
    public void onSuccess(Object dynamicLinks) {
        // The constructor argument must be a HomeScreenActivity, or this cast throws
        // ClassCastException.
        HomeScreenActivity activity = (HomeScreenActivity) target;
        PendingDynamicLinkData links = (PendingDynamicLinkData) dynamicLinks;
        String[] permissions = HomeScreenActivity.PERMISSIONS;
        activity.getClass();
        Uri uri = null;
        if (links != null) {
            Uri link = links.getLink();
            Uri parse = null;
            String str = link == null ? null : link.toString();
            if (str != null) {
                parse = Uri.parse(str);
            }
            uri = parse;
            Objects.toString(parse);
            if (parse != null) {
                String.valueOf(parse.getQueryParameters("youtube"));
                String.valueOf(parse.getQueryParameters("google"));
            }
        }
        // A null result or a result without a link leaves uri null, so no activity is started.
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Setting the package keeps the intent from resolving to activities in other apps.
            intent.setPackage(activity.getPackageName());
            intent.setData(uri);
            activity.startActivity(intent);
        }
    }

    public DeepLinkOpener(Object obj) {
        this.target = obj;
    }
}
