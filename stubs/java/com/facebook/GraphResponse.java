// Stand-in for the Facebook SDK (com.facebook:facebook-core, GraphResponse), which is not in the
// build: the answer to a stand-in GraphRequest.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final JSONObject jsonObject;

    public GraphResponse(GraphRequest request, JSONObject jsonObject) {
        this.request = request;
        this.jsonObject = jsonObject;
    }

    /** Null when the request was answered, as every stand-in request is. */
    public FacebookRequestError getError() {
        return null;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public String getRawResponse() {
        return jsonObject == null ? null : jsonObject.toString();
    }
}
