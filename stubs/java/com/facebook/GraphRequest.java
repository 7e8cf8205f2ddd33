/*
 * Stand-in for the Facebook SDK's GraphRequest. There is no Graph server: the user's own node
 * ("/me") is answered from the access token (its user id and permissions), with the requested
 * fields the token holds; other fields are left out as the Graph API leaves out what it may not
 * give. executeAsync() runs the request and calls back on the main thread.
 */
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

    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.httpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    /**
     * Runs the request; the callback gets the response on the main thread.
     */
    public void executeAsync() {
        // The request runs here on the calling thread and only the callback is posted, whereas the
        // SDK's executeAsync does the request work on a background thread.
        GraphResponse response = execute();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }

    private GraphResponse execute() {
        if (accessToken == null) {
            return new GraphResponse(null, new FacebookRequestError(2500,
                    "An active access token must be used to query information about the current user."));
        }
        if (accessToken.isExpired()) {
            return new GraphResponse(null, new FacebookRequestError(190,
                    "Error validating access token: Session has expired."));
        }
        if (httpMethod != HttpMethod.GET || !"/me".equals(graphPath)) {
            return new GraphResponse(null, new FacebookRequestError(100,
                    "Unsupported " + httpMethod + " request: " + graphPath));
        }
        try {
            JSONObject me = new JSONObject();
            // With no fields parameter only the id comes back, while the Graph API's /me gives
            // both id and name by default.
            for (String field : parameters.getString("fields", "id").split(",")) {
                if ("id".equals(field.trim())) {
                    me.put("id", accessToken.getUserId());
                } else if ("permissions".equals(field.trim())) {
                    JSONArray granted = new JSONArray();
                    for (String permission : accessToken.getPermissions()) {
                        granted.put(new JSONObject().put("permission", permission).put("status", "granted"));
                    }
                    me.put("permissions", new JSONObject().put("data", granted));
                }
            }
            return new GraphResponse(me, null);
        } catch (JSONException e) {
            return new GraphResponse(null, new FacebookRequestError(-1, e.getMessage()));
        }
    }
}
