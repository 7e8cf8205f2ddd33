/*
 * Turns JSON requests from the game into Facebook app events and answers each one through
 * GameBridge. logEvent parses an EventData and routes on eventType to a common, level or revenue
 * logger. logCustomEvent parses a CustomEventData and logs its name with a bundle built from the
 * custom parameters. Each request ends in a nativeCallGame call carrying success, paramError or an
 * error result. The caller supplies the AppEventsLogger each time, so the class holds no state of
 * its own.
 */
package app.facebook.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;

import app.core.event.EventType;
import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;
import app.bridge.util.AdConfigProvider;
import app.facebook.model.CustomEventData;
import app.facebook.model.EventData;

import java.math.BigDecimal;
import java.util.Currency;

public final class FacebookEventLogger {

    /**
     * Null params or an empty string make Gson return null, which is answered with paramError.
     */
    public static final void logEvent(AppEventsLogger appEventsLogger,
                                      String params, String callbackHandler, BridgeCallback callback) {
        // JSON numbers in eventParams come back from Gson as Double and strings as String, which
        // is what the casts in the revenue and level paths expect.
        EventData eventData = new Gson().fromJson(params, EventData.class);
        if (eventData == null) {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.paramError());
            return;
        }
        // An eventType that matches none of the three EventType values is answered with paramError.
        if (TextUtils.equals(eventData.eventType, EventType.COMMON.value)) {
            logCommonEvent(appEventsLogger, eventData, callbackHandler, callback);
        } else if (TextUtils.equals(eventData.eventType, EventType.COMPLETE.value)) {
            logLevelEvent(appEventsLogger, eventData, callbackHandler, callback);
        } else if (TextUtils.equals(eventData.eventType, EventType.REVENUE.value)) {
            logRevenueEvent(appEventsLogger, eventData, callbackHandler, callback);
        } else {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.paramError());
        }
    }

    private static final void logCommonEvent(AppEventsLogger appEventsLogger,
                                             EventData eventData, String callbackHandler, BridgeCallback callback) {
        // An event with no name would be dropped by the logger, so it is answered with paramError.
        if (TextUtils.isEmpty(eventData.event)) {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.paramError());
            return;
        }
        // Any exception here is printed and answered as an error.
        try {
            // AdConfigProvider.toBundle converts the parameter map to a Bundle before the event is
            // logged; success is only sent after logEvent returns.
            Bundle eventParams = AdConfigProvider.toBundle(eventData.eventParams, true);
            appEventsLogger.logEvent(eventData.event, eventParams);
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.success());
        } catch (Exception exception) {
            exception.printStackTrace();
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.error(exception));
        }
    }

    private static final void logRevenueEvent(AppEventsLogger appEventsLogger,
                                              EventData eventData, String callbackHandler, BridgeCallback callback) {
        // Example: eventParams {"revenue": 4.99, "currency": "USD"} logs a purchase of BigDecimal
        // 4.99 in USD; with revenue missing the amount falls back to 0.
        Double valueToSum = (Double) eventData.eventParams.get("revenue");
        String currency = (String) eventData.eventParams.get("currency");
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217,
        // and NullPointerException for a missing one; both are answered with paramError.
        try {
            appEventsLogger.logPurchase(BigDecimal.valueOf(valueToSum == null ? 0 : valueToSum),
                    Currency.getInstance(currency));
        } catch (IllegalArgumentException | NullPointerException exception) {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.paramError());
            return;
        }
        // Success is sent only when the purchase call completed without one of the two caught
        // exceptions.
        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.success());
    }

    private static final void logLevelEvent(AppEventsLogger appEventsLogger,
                                            EventData eventData, String callbackHandler, BridgeCallback callback) {
        // The level value is read as a JSON string under the key ev and passed on unchanged as the
        // level parameter.
        String levelOrder = (String) eventData.eventParams.get("ev");

        Bundle parameters = new Bundle();
        parameters.putString("fb_level", levelOrder);

        // fb_mobile_level_achieved and fb_level are the Facebook SDK's standard names for the
        // achieved-level event and its level parameter.
        appEventsLogger.logEvent("fb_mobile_level_achieved", parameters);
        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.success());
    }

    public static final void logCustomEvent(AppEventsLogger appEventsLogger,
                                            String params, String callbackHandler, BridgeCallback callback) {
        CustomEventData customEventData = new Gson().fromJson(params, CustomEventData.class);
        // A null result is logged and answered with paramError.
        if (customEventData == null) {
            AdSdk.logger.info("facebook custom event is empty");
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.paramError());
            return;
        }

        // The bundle comes from AdConfigProvider.paramsToBundle over the custom parameter list,
        // and success is reported once logEvent returns.
        Bundle eventParams = AdConfigProvider.paramsToBundle(customEventData.customParams);
        appEventsLogger.logEvent(customEventData.facebookEvent, eventParams);
        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.success());
    }
}
