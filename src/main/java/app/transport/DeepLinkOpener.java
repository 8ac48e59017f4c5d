package app.transport;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.privinia.ui.drawer.HomeScreenActivity;

import linkmodel.LinkData;
import links.LinkResult;

import java.util.Objects;

/**
 * Holds either a delete statement for apply or a HomeScreenActivity for onSuccess. Calling the
 * other method casts target to the wrong type and throws ClassCastException.
 */
public final class DeepLinkOpener implements ConfigHolder.Producer, OnSuccessListener {
    public final Object target;

    // Runs the given statement, then drops events that reached the retry limit.
    @Override
    public Object apply(Object input) {
        String deleteQuery = (String) this.target;
        SQLiteDatabase db = (SQLiteDatabase) input;
        db.compileStatement(deleteQuery).execute();
        // Runs after the caller's statement, so rows it touched are pruned in the same call. The
        // retry limit is fixed at 16.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public void onSuccess(Object dynamicLinks) {
        HomeScreenActivity activity = (HomeScreenActivity) target;
        LinkResult links = (LinkResult) dynamicLinks;
        String[] permissions = HomeScreenActivity.PERMISSIONS;
        activity.getClass();
        Uri uri = null;
        // With no result, link or URL, uri stays null and no activity is started.
        if (links != null) {
            LinkData link = links.data;
            Uri parse = null;
            String str = link == null ? null : link.url;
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
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Limits resolution to this app's own package, so only its activities can handle the
            // link.
            intent.setPackage(activity.getPackageName());
            intent.setData(uri);
            activity.startActivity(intent);
        }
    }

    public DeepLinkOpener(Object obj) {
        this.target = obj;
    }
}
