/*
 * Stand-in for the Facebook SDK's GraphResponse: i() the answered JSON object, g() the error.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    public GraphResponse(JSONObject jsonObject, FacebookRequestError error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public final JSONObject i() {
        return jsonObject;
    }

    public final FacebookRequestError g() {
        return error;
    }
}
