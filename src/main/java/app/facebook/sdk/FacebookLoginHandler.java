/*
 * Runs Facebook login and the deferred deep-link lookup for the game, reporting each outcome
 * through GameBridge. login first checks that the Facebook app can be launched, then registers a
 * login callback, clears any still-valid session, and asks the activity launcher to start a
 * read-permission login. The activity result the launcher receives is forwarded to the
 * CallbackManager, which fires the registered callback. On success the profile is fetched from the
 * Graph API, and its JSON, a request error or an empty result is returned. getDeepLink initialises
 * the SDK and returns the deferred app link's target URI, if any.
 */
package app.facebook.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import gamesdk.core.plugin.runtime.AdSdk;
import app.core.activity.ActivityListener;
import gamesdk.core.common.base.app.AdEnvironment;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FacebookLoginHandler {
    public static final void login(CallbackManager callbackManager,
                                   String params, String callbackHandler, BridgeCallback callback) {

        // launchFacebookApp starts the Facebook app as a side effect; when it cannot, the game
        // gets appNotInstalled and no callback is registered.
        if (!launchFacebookApp()) {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.appNotInstalled());
            return;
        }

        // The callback must be registered before the login starts, since the callbackManager
        // forwarding in onActivityResult is what fires it.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(@NonNull LoginResult facebookLoginResult) {

                // Login success alone is not reported; the game receives the /me profile fetched
                // with the new token, checked in order: null response, profile JSON, request
                // error, then an empty result.
                FacebookProfileRequest.fetchProfile(response -> {
                    if (response == null) {
                        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.failure("response is null"));
                        return;
                    }

                    JSONObject profileInfo = response.getJSONObject();
                    if (profileInfo != null) {
                        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.data(profileInfo));
                        return;
                    }

                    FacebookRequestError error = response.getError();
                    if (error != null) {
                        GameBridge.nativeCallGame(callback,
                                callbackHandler, JsonResults.requestError(error.getErrorCode(), error.getErrorMessage()));
                        return;
                    }

                    GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.emptyResult());
                });
            }

            @Override
            public void onCancel() {
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.cancelled());
            }

            @Override
            public void onError(@NonNull FacebookException exception) {
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.failure(exception.getMessage()));
            }
        });

        // log out a still valid session before logging in again
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        boolean valid = accessToken != null && !accessToken.isExpired();
        if (valid) {
            try {
                LoginManager.getInstance().logOut();
                AccessToken.setCurrentAccessToken(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        AdEnvironment gameContext = AdSdk.GameContext;
        // The launcher starts the login on the host activity at once and hands the login's activity
        // result back to the listener below.
        gameContext.getActivityLauncher().launch(gameContext.getActivity(), new ActivityListener() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Only the public_profile read permission is requested.
                LoginManager.getInstance()
                        .logInWithReadPermissions(activity, Arrays.asList(new String[]{"public_profile"}));
            }

            @Override
            public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
                if (callbackManager != null) {
                    callbackManager.onActivityResult(requestCode, resultCode, data);
                }
                // The launcher is shut down after each result, once the callbackManager has seen
                // it.
                AdSdk.GameContext.getActivityLauncher().shutdown();
            }
        });
    }

    public static final void getDeepLink(String params, String callbackHandler, BridgeCallback callback) {
        // Auto-init is enabled and the SDK fully initialised before the deferred link fetch.
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        // The link is fetched asynchronously; a null link or a link without a target URI both give
        // emptyResult, otherwise the game gets {"deepLink": uri}.
        AppLinkData.fetchDeferredAppLinkData(AdSdk.GameContext.getContext(), appLinkData -> {
            if (appLinkData == null) {
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.emptyResult());
                return;
            }

            Uri targetUri = appLinkData.getTargetUri();
            if (targetUri == null) {
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.emptyResult());
            } else {
                Map<String, String> result = new HashMap<>();
                result.put("deepLink", targetUri.toString());
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.data(result));
            }
        });
    }

    public static final boolean launchFacebookApp() {
        try {
            Activity activity = AdSdk.GameContext.getActivity();
            // getLaunchIntentForPackage returns null when the package has no launch intent; any
            // exception from starting the activity is caught and reported as false, which callers
            // treat as the app not being installed.
            activity.startActivity(
                    activity.getPackageManager()
                            .getLaunchIntentForPackage("com.facebook.katana")
            );
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
