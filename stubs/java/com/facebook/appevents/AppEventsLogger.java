/*
 * Stand-in for the Facebook SDK's AppEventsLogger: newLogger(..) makes a logger (and starts the
 * SDK for the app), logEvent(..) logs an event, logPurchase(..) logs a purchase. There is no
 * Facebook server: each event is kept in events, in the SDK's event form
 * ({"_eventName":..,"_valueToSum":..,params..}), and written to logcat when debug logging of
 * APP_EVENTS is on.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppEventsLogger {

    /**
     * Every event logged, oldest first.
     */
    public static final List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        FacebookSdk.sdkInitialize(context);
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        log(eventName, null, parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_currency", currency.getCurrencyCode());
        log("fb_mobile_purchase", purchaseAmount.doubleValue(), parameters);
    }

    private void log(String eventName, Double valueToSum, Bundle parameters) {
        JSONObject event = new JSONObject();
        try {
            event.put("_eventName", eventName);
            if (valueToSum != null) {
                event.put("_valueToSum", valueToSum);
            }
            if (parameters != null) {
                for (String key : parameters.keySet()) {
                    event.put(key, JSONObject.wrap(parameters.get(key)));
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("invalid app event: " + e.getMessage(), e);
        }
        events.add(event);
        if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)) {
            Log.d("AppEvents", "Created app event '" + event + "'");
        }
    }
}
