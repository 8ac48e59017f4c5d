// Stand-in for Google's sign-in screen (play-services-auth's SignInHubActivity, which needs Google
// Play services and a Google account and cannot run here). Not a class of the library: it makes the
// reply that the screen would send back for the one local Google account, so that the app's own
// code (GoogleSignIn.getSignedInAccountFromIntent, then api/login-user) runs as written. The API
// server replacement knows the account by its id (provider id). No real authentication happens.
// Deliver resultIntent() as the activity result of the sign-in intent (request code 201 in the
// login sheet).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalGoogleSignIn {
    public static final String ID = "200000000000001";
    public static final String EMAIL = "local.google.user@example.com";
    public static final String DISPLAY_NAME = "Local Google User";

    private LocalGoogleSignIn() {
    }

    /** The local account, as play-services-auth 17.0.0 reads an account from its stored JSON. */
    private static GoogleSignInAccount account() {
        try {
            JSONObject json = new JSONObject()
                    .put("id", ID).put("tokenId", "local-google-id-token").put("email", EMAIL)
                    .put("displayName", DISPLAY_NAME).put("givenName", "Local").put("familyName", "Google User")
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000L + 3600L))
                    .put("obfuscatedIdentifier", ID).put("serverAuthCode", "local-google-auth-code")
                    .put("grantedScopes", new JSONArray().put("email").put("profile"));
            return GoogleSignInAccount.zaa(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sign-in screen's reply for the local account. */
    public static Intent resultIntent() {
        return new Intent().putExtra("googleSignInAccount", account());
    }
}
