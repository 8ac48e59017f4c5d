/*
 * Gson model of a token reply. RetrofitClient's authenticator reads the access token, refresh
 * token and guest id from it, and the setters let a caller fill one in from other data.
 */
package com.privinia.retrofit.token;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/guest-v2 and api/get-new-access-token.
 */
public class TokenModel {

    /**
     * A null value here makes the authenticator give up and leave the 401 unanswered.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private long expiresIn;
    /**
     * Stored as the guest id after a guest renewal; 0 when the reply has none.
     */
    @SerializedName("guest_id")
    private long guestId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** The login sheet (FacebookLoginFragment) fills one from api/login-user's user_data. */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public long getGuestId() {
        return guestId;
    }
}
