// Part of the Facebook SDK stand-in (not a class of the real SDK): the one local Facebook account
// that the stand-in login signs in and the stand-in Graph API describes. The API server
// replacement knows it by its provider id (its "id" below); no real Facebook account is involved.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalFacebookAccount {
    public static final String ID = "100000000000001";
    public static final String NAME = "Local Facebook User";
    public static final String EMAIL = "local.facebook.user@example.com";
    public static final String TOKEN = "local-facebook-token";

    private LocalFacebookAccount() {
    }

    /** The "me" node as the Graph API gives it for the fields the app asks for. */
    public static JSONObject me() {
        try {
            JSONObject picture = new JSONObject().put("data", new JSONObject()
                    .put("url", "").put("width", 1024).put("height", 1024).put("is_silhouette", true));
            return new JSONObject().put("id", ID).put("name", NAME).put("first_name", "Local")
                    .put("last_name", "Facebook User").put("email", EMAIL).put("picture", picture);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
