/*
 * Callback contract for follow actions: a generic result, plus notices that a user or a category
 * follow changed at a given list position.
 */
package app.follow;

import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;

public interface FollowListener {
    void onResult(Object o);

    void onUserFollowChanged(UserFollowApiObject followerList, int position);

    void onCategoryFollowChanged(CategoryFollowApiObject followerList, int position);
}
