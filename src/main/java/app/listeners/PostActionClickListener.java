/*
 * Forwards a click to the adapter's report dialog, passing the context and URL given at
 * construction; it neither closes any dialog nor logs an event.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;

/******************************************************************************
 * Class Name: PostActionClickListener
 * View Behavior: View on Click Event
 */
public final class PostActionClickListener implements View.OnClickListener {

    public final ComboPostsAdapter adapter;
    public final Context context;
    public final String url;

    public PostActionClickListener(ComboPostsAdapter adapter, Context context, String url) {
        this.adapter = adapter;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The context here is the one given at construction, not adapter.context.
        adapter.showReportDialog(context, url);
    }
}
