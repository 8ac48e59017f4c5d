// Stand-in for Google's sign-in screen (play-services-auth's SignInHubActivity, which needs Google
// Play services and a Google account and cannot run here). Not a class of the library: it makes the
// reply that the screen would send back for the one local Google account, so that the app's own
// code (GoogleSignIn.getSignedInAccountFromIntent, then api/login-user) runs as written. The API
// server replacement knows the account by its id (provider id). No real authentication happens.
// Deliver resultIntent() as the activity result of the sign-in intent (request code 201 in the
// login sheet); cancelledIntent() is the reply of a closed screen.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalGoogleSignIn {
    public static final String ID = "200000000000001";
    public static final String EMAIL = "local.google.user@example.com";
    public static final String DISPLAY_NAME = "Local Google User";
    public static final String GIVEN_NAME = "Local";
    public static final String FAMILY_NAME = "Google User";
    public static final String ID_TOKEN = "local-google-id-token";
    public static final String SERVER_AUTH_CODE = "local-google-auth-code";

    private LocalGoogleSignIn() {
    }

    /** The local account, as play-services-auth 17.0.0 reads an account from its stored JSON. */
    public static GoogleSignInAccount account() {
        try {
            JSONObject json = new JSONObject()
                    .put("id", ID).put("tokenId", ID_TOKEN).put("email", EMAIL)
                    .put("displayName", DISPLAY_NAME).put("givenName", GIVEN_NAME).put("familyName", FAMILY_NAME)
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000L + 3600L))
                    .put("obfuscatedIdentifier", ID).put("serverAuthCode", SERVER_AUTH_CODE)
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

    /** The sign-in screen's reply when the user closes it. */
    public static Intent cancelledIntent() {
        return new Intent().putExtra("googleSignInStatus", new Status(CommonStatusCodes.CANCELED));
    }
}
