/*
 * Sends an asynchronous Graph API GET to /me with the current access token and hands the response
 * to the caller's callback.
 */
package app.facebook.sdk;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

public class FacebookProfileRequest {
    private static final String mePath = "/me";
    public static void fetchProfile(GraphRequest.Callback callback) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        final Bundle parameters = new Bundle();
        // The fields parameter lists the profile fields the response JSON is expected to carry.
        parameters.putString(
                "fields",
                "picture,name,id,email,permissions");

        GraphRequest request = new GraphRequest(
                accessToken,
                mePath,
                parameters,
                HttpMethod.GET,
                callback);

        request.executeAsync();
    }
}
