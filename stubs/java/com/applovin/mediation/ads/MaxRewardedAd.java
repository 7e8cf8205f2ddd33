/*
 * Stand-in for AppLovin MAX's rewarded ad: one per ad unit and activity; a video played to its end
 * rewards the user. The viewer may close the next one before its end (closeNextEarly): no reward.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private static boolean closedEarly;

    private final Activity activity;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId);
        this.activity = activity;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null || ad.activity != activity) {
            ad = new MaxRewardedAd(adUnitId, activity);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    /**
     * The viewer closes the next rewarded ad shown before its end.
     */
    public static synchronized void closeNextEarly() {
        closedEarly = true;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Start, completion and reward all come synchronously inside showAd. closeNextEarly is this
     * stub's own hook, with no counterpart in the SDK.
     */
    @Override
    void played(MaxAd ad) {
        MaxRewardedAdListener rewarded = (MaxRewardedAdListener) listener;
        rewarded.onRewardedVideoStarted(ad);
        synchronized (MaxRewardedAd.class) {
            if (closedEarly) {
                closedEarly = false;
                return;
            }
        }
        rewarded.onRewardedVideoCompleted(ad);
        rewarded.onUserRewarded(ad, new MaxReward());
    }
}
