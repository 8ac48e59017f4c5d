package app.userprofile.listeners;

import com.privinia.model.user_profile_model.UserProfileData;

/**
 * onLoading fires through UserProfileRepository.notifyLoading, not from the request itself.
 */
public interface ProfileCallback {
    void onProfileLoaded(UserProfileData data);
    void onError(Throwable t);
    default void onLoading() {
    }

    // The screens also take these steps of a load; the repository reports only the result and
    // the error, so they do nothing unless a screen gives them a body.
    default void onLoadStarted() {
    }

    default void onLoadFinished() {
    }

    default void onRequestDone() {
    }

    default void onDone() {
    }

    default void onEmptyResult() {
    }

    default void onEmptyAction() {
    }

    default void onNoAction() {
    }

    default void initViews() {
    }
}
