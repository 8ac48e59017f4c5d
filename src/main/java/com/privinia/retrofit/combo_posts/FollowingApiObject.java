/*
 * Request body for the following-feed call in ComboPostsApiRequest, holding the user, a last post
 * score and a language string. The public fields and the accessor pairs read and write the same
 * state.
 */
package com.privinia.retrofit.combo_posts;

public class FollowingApiObject {
    public long login_userId;
    /**
     * Both values are plain strings passed through as given; nothing here checks or parses them.
     */
    public String last_post_score, local_lang;

    public FollowingApiObject(long login_userId, String last_post_score, String local_lang) {
        this.login_userId = login_userId;
        this.last_post_score = last_post_score;
        this.local_lang = local_lang;
    }

    public String getLast_post_score() {
        return last_post_score;
    }

    public String getLocal_lang() {
        return local_lang;
    }

    public long getLogin_userId() {
        return login_userId;
    }

    public void setLast_post_score(String last_post_score) {
        this.last_post_score = last_post_score;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }

    public void setLogin_userId(long login_userId) {
        this.login_userId = login_userId;
    }
}
