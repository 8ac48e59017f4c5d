package callbacks;

/**
 * What a login sheet or dialog asks of the screen that hosts it. Each screen answers the calls it
 * needs; the others do nothing.
 */
public interface ActivityCallbacks {
    default void showProgress() {
    }

    default void hideProgress() {
    }

    default void onLoginFailed() {
    }

    default void showLoginFailed() {
    }

    /** After a sign-up, shows the points that the pending action earned. */
    default void showPendingActionPoints() {
    }

    default void refreshRequests() {
    }

    // UserFollowersActivity's refresh step; nothing calls it through this interface.
    default void onRefresh() {
    }

    // The device gallery (GalleryActivity) hosts the login sheet and the sync too.
    default void onLoginCancelled() {
    }

    default void onSyncStarted() {
    }

    default void onSyncFinished() {
    }

    // The host is told when the login sheet opens or closes (the editor).
    default void onSheetExpanded() {
    }

    default void onSheetCollapsed() {
    }
}
