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
    default void onRefresh() {
    }

    /** Reload the feed from its first page (after a post was deleted or reported, or on retry). */
    default void refreshFeed() {
    }

    /** A post was reported from this feed: reload it (as refreshFeed). */
    default void onPostReported() {
        refreshFeed();
    }

    /** Load the feed's next page. */
    default void loadMoreData() {
    }

    /** The explore-design banner rows hand their create extras here (as openHomeScreen). */
    default void onItemClicked(Bundle extras) {
        openHomeScreen(extras);
    }

    /** The spread-happiness banner rows ask for login here (as showLoginPrompt). */
    default void handlePostAction(int position, String actionType, Object data) {
        showLoginPrompt(position, actionType, data);
    }

    /** A guest tried an action that needs an account: ask for login, then redo the action. */
    default void showLoginPrompt(int position, String actionType, Object data) {
    }

    /** Open the home screen's create tab with these extras (create with a post's design). */
    default void openHomeScreen(Bundle extras) {
    }

    /** Open the "create with this post" dialog for a post. */
    default void openCreateDialog(Parcelable post, int position, Bitmap bitmap, int type, String source) {
    }

    /** Open the share dialog for a post. */
    default void openShareDialog(Parcelable post, int position, Bitmap bitmap, int type, String source) {
    }

    /** Send a post action (like, share, download, …) to the server. */
    default void onActionCompleted(ActionsApiObject action, Context context) {
    }

    /** Follow or unfollow a user. */
    default void followUser(UserFollowApiObject followUser, String source) {
    }

    /** The name the post rows' follow buttons use for followUser. */
    default void onFollowAction(UserFollowApiObject followUser, String source) {
        followUser(followUser, source);
    }
    /** A guest tried an action that needs an account (as showLoginPrompt). */
    default void onActionUnavailable(int position, String actionType, Object data) {
        showLoginPrompt(position, actionType, data);
    }
    /** Follow or unfollow a tag. */
    default void followCategory(CategoryFollowApiObject followCategory, String source) {
    }

    // The home screen's answers to the same rows (HomeScreenActivity).

    default void onActionResponse(ActionsApiObject apiObject, Context context) {
    }

    default void onCategoryFollowResponse(CategoryFollowApiObject response, String role) {
    }

    default void onUserFollowResponse(UserFollowApiObject response, String role) {
    }

    default void onBundleResult(Bundle bundle) {
    }

    default void onDialogDismissed() {
    }

    default void onItemAction(int position, String action, Object item) {
    }

    default void onRequestFailed() {
    }

    default void onRetry() {
    }

    default void onShareItem(Parcelable data, int role, Bitmap bitmap, int list, String header) {
    }

    default void onSaveItem(Parcelable data, int role, Bitmap bitmap, int list, String header) {
    }
}
