/*
 * Callback contract that reports a follow request's result together with its list position.
 */
package app.comments;

import com.privinia.retrofit.actions.UserFollowApiObject;

public interface UserFollowListener {
    void onFollowResult(UserFollowApiObject response, int position);
}
