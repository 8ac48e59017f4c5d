package listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;

import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;

/**
 * Actions that a feed row (post, banner, tag or people card) hands to the screen that shows the
 * feed: the screen owns the dialogs, the login sheet and the calls to the server.
 */
public interface PostActionListener {

    /** Reload the feed from its first page. */
    void onRefresh();

    /** A guest tried an action that needs an account: ask for login, then redo the action. */
    void showLoginPrompt(int position, String actionType, Object data);

    /** Open the home screen's create tab with these extras (create with a post's design). */
    void openHomeScreen(Bundle extras);

    /** Open the "create with this post" dialog for a post. */
    void openCreateDialog(Parcelable post, int position, Bitmap bitmap, int type, String source);

    /** Open the share dialog for a post. */
    void openShareDialog(Parcelable post, int position, Bitmap bitmap, int type, String source);

    /** Send a post action (like, share, download, …) to the server. */
    void onActionCompleted(ActionsApiObject action, Context context);

    /** Follow or unfollow a user. */
    void followUser(UserFollowApiObject followUser, String source);

    /** Follow or unfollow a tag. */
    void followCategory(CategoryFollowApiObject followCategory, String source);
}
