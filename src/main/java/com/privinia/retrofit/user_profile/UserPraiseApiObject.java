/*
 * Request body for the show-praise call: the account whose praises to load and a max_id value, the
 * same key the show-praise reply returns.
 */
package com.privinia.retrofit.user_profile;

public class UserPraiseApiObject {

    public UserPraiseApiObject(int user_account_id, int max_id) {
        this.user_account_id = user_account_id;
        this.max_id = max_id;
    }

    public int user_account_id;
    public int max_id;

}
