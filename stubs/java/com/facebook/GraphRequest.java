// Stand-in for the Facebook SDK (com.facebook:facebook-core, GraphRequest), which is not in the
// build. No request leaves the machine: "me" is answered with the local account
// (LocalFacebookAccount), albums and photos with the photos held on this machine
// (LocalFacebookPhotos), any other path with an empty list ({"data": []}). The answer arrives on
// the main thread, as the real SDK delivers it.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    private Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.callback = callback;
    }

    /** A request for a full URL, as a paging link gives it: its path is the graph path. */
    public GraphRequest(AccessToken accessToken, java.net.URL overriddenURL) {
        this(accessToken, overriddenURL.getPath(), null, null, null);
        this.overriddenURL = overriddenURL;
    }

    private java.net.URL overriddenURL;

    /** The URL this request asks for: the overridden one, else its graph path. */
    public String getUrlForSingleRequest() {
        return overriddenURL != null ? overriddenURL.toString() : graphPath;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, null, callback == null ? null
                : response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Answers at once, on the calling thread. */
    private GraphResponse executeAndWait() {
        JSONObject body;
        if ("me".equals(graphPath) || "/me".equals(graphPath)) {
            body = LocalFacebookAccount.me();
        } else if (LocalFacebookPhotos.answers(graphPath)) {
            body = LocalFacebookPhotos.answer(graphPath);
        } else {
            try {
                body = new JSONObject().put("data", new JSONArray());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return new GraphResponse(this, body);
    }

    /** Answers on the main thread, after the current message. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = executeAndWait();
            if (callback != null) {
                callback.onCompleted(response);
            }
        });
    }
}
