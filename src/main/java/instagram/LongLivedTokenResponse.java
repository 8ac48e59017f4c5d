package instagram;

import com.google.gson.annotations.SerializedName;

/** Answer of graph.instagram.com/access_token: the long-lived token that replaces a short one. */
public class LongLivedTokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("expires_in")
    private Long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }
}
