/*
 * Carries a points result read by Gson: a success flag plus two int point values stored under
 * action_user_points and login_user_points. Both the public fields and the matching getters and
 * setters give access to the same values.
 */
package com.privinia.model.user_profile_model;

import com.google.gson.annotations.SerializedName;

public class UserPointsData {

    @SerializedName("action_user_points")
    public int action_user_points;
    @SerializedName("login_user_points")
    public int login_user_points;
    /**
     * A response without the success key leaves this false, which reads the same as an explicit
     * failure.
     */
    @SerializedName("success")
    public boolean success;

    public int getAction_user_points() {
        return action_user_points;
    }

    public int getLogin_user_points() {
        return login_user_points;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAction_user_points(int action_user_points) {
        this.action_user_points = action_user_points;
    }

    public void setLogin_user_points(int login_user_points) {
        this.login_user_points = login_user_points;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
