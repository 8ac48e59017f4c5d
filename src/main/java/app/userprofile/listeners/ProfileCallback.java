package app.userprofile.listeners;

import com.privinia.model.user_profile_model.UserProfileData;

/**
 * onLoading fires through UserProfileRepository.notifyLoading, not from the request itself.
 */
public interface ProfileCallback {
    void onProfileLoaded(UserProfileData data);
    void onError(Throwable t);
    void onLoading();
}
