/*
 * Stand-in for the Facebook SDK's LoginManager (getInstance(), logInWithReadPermissions(..),
 * logOut()). A login starts the Facebook app's login activity for a result (request code
 * CallbackManager.LOGIN_REQUEST_CODE); the host hands that result to the CallbackManager the
 * callback was registered with. RESULT_CANCELED is a cancel; RESULT_OK with the data Uri
 * fbconnect://success?access_token=TOKEN&user_id=ID[&expires_in=SECONDS] logs in with that
 * token; an "error_message" query parameter, or a result without a token, is an error.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class LoginManager {

    public static final String LOGIN_ACTION = "com.facebook.katana.ProxyAuth";

    private static LoginManager instance;

    private Set<String> permissions = Collections.emptySet();

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(CallbackManager.LOGIN_REQUEST_CODE,
                (resultCode, data) -> onLoginResult(callback, resultCode, data));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // Read and publish permissions are taken alike here, unlike the SDK, which throws a
        // FacebookException when a publish permission is passed to a read login.
        this.permissions = new LinkedHashSet<>(permissions);
        Intent intent = new Intent(LOGIN_ACTION)
                .setPackage(FacebookSdk.FACEBOOK_APP)
                .putExtra("scope", TextUtils.join(",", permissions));
        try {
            // Without the Facebook app this login fails, whereas the SDK falls back to a login in
            // the browser.
            if (!FacebookSdk.isInstalled(activity, FacebookSdk.FACEBOOK_APP)) {
                throw new ActivityNotFoundException("the Facebook app is not installed");
            }
            activity.startActivityForResult(intent, CallbackManager.LOGIN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            CallbackManager.deliver(CallbackManager.LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED,
                    CallbackManager.error("Log in attempt failed: " + e.getMessage()));
        }
    }

    public void logOut() {
        // Only the token is cleared here, unlike the SDK's logOut, which also clears the current
        // Profile.
        AccessToken.setCurrentAccessToken(null);
    }

    private boolean onLoginResult(FacebookCallback<LoginResult> callback, int resultCode, Intent data) {
        String error = CallbackManager.errorOf(data);
        if (error != null) {
            callback.onError(new FacebookException(error));
            return true;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return true;
        }
        Uri uri = data == null ? null : data.getData();
        String token = uri == null || !uri.isHierarchical() ? null : uri.getQueryParameter("access_token");
        String userId = token == null ? null : uri.getQueryParameter("user_id");
        if (resultCode != Activity.RESULT_OK || userId == null) {
            callback.onError(new FacebookException("Login attempt failed: no access token in the result"));
            return true;
        }
        String expiresIn = uri.getQueryParameter("expires_in");
        Date expires = new Date(expiresIn == null ? Long.MAX_VALUE
                : System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000);
        AccessToken accessToken = new AccessToken(token, userId, permissions, expires);
        AccessToken.setCurrentAccessToken(accessToken);
        callback.onSuccess(new LoginResult(accessToken));
        return true;
    }
}
