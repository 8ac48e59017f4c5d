package instagram;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of Instagram's oauth/access_token (InstagramInterface.getAccessToken): a short-lived token
 * and the Instagram user id it belongs to.
 */
public class AccessTokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("user_id")
    private Long userId;

    public String getAccessToken() {
        return accessToken;
    }

    public Long getUserId() {
        return userId;
    }
}
