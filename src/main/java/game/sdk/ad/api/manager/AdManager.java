/*
 * Serves each ad request through the execute overload that matches its listener type, with unitOf
 * taking the unit id from the current AdCore config by request type. Every load sets a revenue
 * logger and a logging listener that first reports onLoaded with a load result, then shows the ad,
 * keeps it for a later show, or answers a preload. State lives in plain maps keyed by unit id,
 * plus one keyed by container for shown native ads; reset empties them all and has to run before
 * ads of a new start of the network are requested.
 */
package game.sdk.ad.api.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ads.core.base.model.AdUnit;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import applovin.listeners.AppLovinAdLogger;
import applovin.listeners.AppLovinAdViewLogger;
import applovin.listeners.AppLovinNativeAdLogger;
import applovin.listeners.AppLovinRevenueLogger;
import applovin.listeners.AppLovinRewardedAdLogger;
import applovin.nativeholder.AdSlotInfo;
import applovin.nativeholder.NativeAdHolder;
import applovin.revenue.RevenueEventFactory;
import game.sdk.ad.AdCore;
import game.sdk.ad.api.listener.AdListener;
import game.sdk.ad.api.listener.InterstitialListener;
import game.sdk.ad.api.listener.LoadListener;
import game.sdk.ad.api.listener.RewardListener;
import game.sdk.ad.api.listener.SplashListener;
import game.sdk.ad.api.model.AdConfig;
import game.sdk.ad.api.model.AdRequest;
import game.sdk.ad.api.model.AdView;
import game.sdk.ad.api.type.AdType;
import gamesdk.core.plugin.runtime.AdSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Serves ad requests through AppLovin MAX, with the unit ids of the current ad config. Banners are
 * kept and shown again; a preloaded native or full-screen ad serves the next show of its unit.
 */
public class AdManager {

    /**
     * Given to AdListener.onError when a request that needs a container has none; every other
     * error code passed on here comes from the ad network's MaxError.
     */
    public static final int ERROR_NO_CONTAINER = -1;

    /**
     * Default sizes in dp: a banner is as wide as the screen, a native dialog ad 300 x 250.
     */
    private static final int BANNER_HEIGHT_DP = 50;
    /**
     * dp converts these to pixels, so on a screen of density 2 the native default becomes 600 x
     * 500 pixels.
     */
    private static final int NATIVE_WIDTH_DP = 300;
    private static final int NATIVE_HEIGHT_DP = 250;

    private static final AdManager INSTANCE = new AdManager();

    /**
     * Banner views by unit id, stored only after a first successful load; later banner requests
     * for that unit reuse the view and load nothing.
     */
    private final Map<String, MaxAdView> banners = new HashMap<>();
    /**
     * Preloaded native ads by unit id, waiting for a RENDER_DIALOG; a newer preload of the same
     * unit releases the one it replaces.
     */
    private final Map<String, NativeAdHolder> natives = new HashMap<>();
    /**
     * The native ad each container shows, released when another takes its place.
     */
    private final Map<ViewGroup, NativeAdHolder> shownNatives = new HashMap<>();
    /**
     * One interstitial per unit id, created on the first request, so a preload and a later show
     * share one object and its ready state.
     */
    private final Map<String, MaxInterstitialAd> interstitials = new HashMap<>();
    /**
     * One slot per reward unit; each request overwrites its listener and label, so callbacks
     * always reach the latest request's listener.
     */
    private final Map<String, AdSlotInfo> rewardSlots = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the ads of an earlier start of the ad network.
     */
    public void reset() {
        // Every native holder still held is released before the maps are cleared, since once they
        // are cleared nothing here can reach it.
        for (NativeAdHolder holder : natives.values()) holder.release();
        for (NativeAdHolder holder : shownNatives.values()) holder.release();
        banners.clear();
        natives.clear();
        shownNatives.clear();
        interstitials.clear();
        rewardSlots.clear();
    }

    /**
     * A splash ad is built afresh for every request and never kept: it shows as soon as it loads,
     * and listener.onSuccess runs once it is hidden.
     */
    public void execute(AdRequest request, SplashListener listener) {
        AdUnit unit = unitOf(request);
        MaxAppOpenAd ad = new MaxAppOpenAd(unit.id, request.getContext());
        ad.setRevenueListener(new AppLovinRevenueLogger(label(request)));
        ad.setListener(new FullscreenLogger(unit, label(request), listener, ad::showAd, listener::onSuccess));
        ad.loadAd();
    }

    public void execute(AdRequest request, InterstitialListener listener) {
        AdUnit unit = unitOf(request);
        MaxInterstitialAd ad = interstitials.get(unit.id);
        if (ad == null) {
            // Made with the current activity rather than the request's context.
            ad = new MaxInterstitialAd(unit.id, AdSdk.GameContext.getActivity());
            interstitials.put(unit.id, ad);
        }
        // Set again on every call, so revenue is logged under this request's label.
        ad.setRevenueListener(new AppLovinRevenueLogger(label(request)));
        // A preload only loads: onSuccess runs once the ad is ready, and hiding runs nothing until
        // a show request sets its own listener.
        if (request.getType() == AdType.PRELOAD_INSERT_SCREEN) {
            ad.setListener(new FullscreenLogger(unit, label(request), listener, listener::onSuccess, () -> {
            }));
            ad.loadAd();
            return;
        }
        // A show replaces the listener; when a preload has already made the ad ready it shows at
        // once, and this listener hears no onLoaded, only onSuccess after the ad closes.
        ad.setListener(new FullscreenLogger(unit, label(request), listener, ad::showAd, listener::onSuccess));
        if (ad.isReady()) {
            ad.showAd();
        } else {
            ad.loadAd();
        }
    }

    public void execute(AdRequest request, RewardListener listener) {
        // An intercepted request is left wholly to the listener: no unit, slot, load or callback.
        if (listener.interceptRequest(request)) {
            return;
        }
        AdUnit unit = unitOf(request);
        // Slot fields are read when a callback runs rather than captured here, so a newer request
        // of the same unit takes over the callbacks of a load still in flight.
        AdSlotInfo slot = rewardSlots.computeIfAbsent(unit.id, id -> new AdSlotInfo());
        slot.slotId = unit.id;
        slot.label = label(request);
        slot.listener = listener;
        boolean show = request.getType() == AdType.RENDER_REWARD_VIDEO;
        // MAX returns one rewarded ad per unit id, so the setListener below replaces whatever
        // listener an earlier request set.
        MaxRewardedAd ad = MaxRewardedAd.getInstance(unit.id, AdSdk.GameContext.getActivity());
        ad.setRevenueListener(new AppLovinRevenueLogger(slot.label));
        ad.setListener(new AppLovinRewardedAdLogger(slot.label) {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                super.onAdLoaded(maxAd);
                slot.listener.onLoaded(RevenueEventFactory.createRevenueEvent(unit, slot.label, maxAd));
                // A render shows the ad right after onLoaded; a preload answers onComplete(true)
                // to say it is ready.
                if (show) {
                    ad.showAd();
                } else {
                    slot.listener.onComplete(true);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                super.onAdLoadFailed(adUnitId, error);
                slot.listener.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                super.onAdDisplayFailed(maxAd, error);
                slot.listener.onError(error.getCode(), error.getMessage());
            }

            // The flag goes to onComplete unchanged, the same listener method a preload's
            // onComplete(true) reaches.
            @Override
            public void onDismissRewardCallback(boolean isReward) {
                slot.listener.onComplete(isReward);
            }
        });
        // A preload always calls loadAd, even when an ad of the unit is already ready; a render
        // loads first only when none is.
        if (show && ad.isReady()) {
            ad.showAd();
        } else {
            ad.loadAd();
        }
    }

    public void execute(AdRequest request, AdListener listener) {
        AdType type = request.getType();
        // Both dialog types, and any other type sent with an AdListener, take the native path.
        boolean banner = type == AdType.PRELOAD_BANNER || type == AdType.RENDER_BANNER;
        // Only PRELOAD_BANNER may come without a container; a PRELOAD_DIALOG without one fails
        // here too, with a message such as "no container for PRELOAD_DIALOG".
        if (type != AdType.PRELOAD_BANNER && request.getContainer() == null) {
            listener.onError(ERROR_NO_CONTAINER, "no container for " + type);
            return;
        }
        if (banner) {
            loadBanner(request, unitOf(request), listener);
        } else {
            loadNative(request, unitOf(request), listener);
        }
    }

    /**
     * Tells whether an ad of the request's kind is loaded and ready to show.
     */
    public void checkAvailable(AdRequest request, Consumer<Boolean> callback) {
        // The unit is chosen by the request's type, so asking with INSERT_SCREEN reads
        // interstitialId and asking with REWARD_VIDEO reads rewardId.
        AdUnit unit = unitOf(request);
        boolean available;
        if (request.getType() == AdType.INSERT_SCREEN) {
            MaxInterstitialAd ad = interstitials.get(unit.id);
            // An interstitial never requested has no object yet and counts as unavailable; none is
            // created here.
            available = ad != null && ad.isReady();
        } else {
            available = MaxRewardedAd.getInstance(unit.id, AdSdk.GameContext.getActivity()).isReady();
        }
        // The callback runs at once, on the calling thread, exactly once.
        callback.accept(available);
    }

    private void loadBanner(AdRequest request, AdUnit unit, AdListener listener) {
        Context context = request.getContext();
        // A size of 0 or less means the default: full screen width in pixels and 50 dp tall, which
        // at density 2.75 rounds 137.5 to 138 pixels.
        int width = request.getWidth() > 0 ? request.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int height = request.getHeight() > 0 ? request.getHeight() : dp(context, BANNER_HEIGHT_DP);
        MaxAdView loaded = banners.get(unit.id);
        // A kept banner is rendered again without a load, so this listener hears no onLoaded.
        if (loaded != null) {
            render(loaded, request, width, height, listener);
            return;
        }
        MaxAdView view = new MaxAdView(unit.id, context);
        view.setRevenueListener(new AppLovinRevenueLogger(label(request)));
        view.setListener(new AppLovinAdViewLogger(label(request)) {
            @Override
            public void onAdLoaded(MaxAd ad) {
                super.onAdLoaded(ad);
                // Stored only on success, so after a failed load the next request for the unit
                // tries a fresh view.
                banners.put(unit.id, view);
                listener.onLoaded(RevenueEventFactory.createRevenueEvent(unit, label(request), ad));
                render(view, request, width, height, listener);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                super.onAdLoadFailed(adUnitId, error);
                listener.onError(error.getCode(), error.getMessage());
            }
        });
        view.loadAd();
    }

    private void loadNative(AdRequest request, AdUnit unit, AdListener listener) {
        Context context = request.getContext();
        int width = request.getWidth() > 0 ? request.getWidth() : dp(context, NATIVE_WIDTH_DP);
        int height = request.getHeight() > 0 ? request.getHeight() : dp(context, NATIVE_HEIGHT_DP);
        boolean show = request.getType() == AdType.RENDER_DIALOG;
        // Only a RENDER_DIALOG takes a preloaded native, removing it so it is shown once; a
        // PRELOAD_DIALOG always loads a new one.
        NativeAdHolder preloaded = show ? natives.remove(unit.id) : null;
        if (preloaded != null) {
            renderNative(preloaded, request, width, height, listener);
            return;
        }
        MaxNativeAdLoader loader = new MaxNativeAdLoader(unit.id, context);
        loader.setRevenueListener(new AppLovinRevenueLogger(label(request)));
        loader.setNativeAdListener(new AppLovinNativeAdLogger(label(request)) {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                super.onNativeAdLoaded(nativeAdView, maxAd);
                NativeAdHolder holder = new NativeAdHolder(loader, nativeAdView, maxAd);
                listener.onLoaded(RevenueEventFactory.createRevenueEvent(unit, label(request), maxAd));
                if (show) {
                    renderNative(holder, request, width, height, listener);
                    return;
                }
                // A newer preload replaces the older one of the same unit, which is released
                // because the map no longer holds it.
                NativeAdHolder replaced = natives.put(unit.id, holder);
                if (replaced != null) replaced.release();
                // A preload is only sized here and is not added to any container.
                render(nativeAdView, request, width, height, listener);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                listener.onError(error.getCode(), error.getMessage());
            }
        });
        loader.loadAd();
    }

    private void renderNative(NativeAdHolder holder, AdRequest request, int width, int height, AdListener listener) {
        // The container's previous native ad is released once this one takes its place; rendering
        // the same holder again must not release the ad being shown.
        NativeAdHolder replaced = shownNatives.put(request.getContainer(), holder);
        if (replaced != null && replaced != holder) replaced.release();
        render(holder.adView, request, width, height, listener);
    }

    /**
     * Sizes a loaded ad view; a render request also places it in its container and shows it.
     */
    private void render(View view, AdRequest request, int width, int height, AdListener listener) {
        AdType type = request.getType();
        if (type == AdType.RENDER_BANNER || type == AdType.RENDER_DIALOG) {
            // An Android view has at most one parent, so a kept banner still in an earlier
            // container is taken out before it is added here.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            request.getContainer().addView(view, new ViewGroup.LayoutParams(width, height));
            // onRendered always comes before onShown, and both come after onLoaded when a load
            // took place.
            listener.onRendered(new AdView(view), width, height);
            listener.onShown();
            return;
        }
        // A view on show keeps the params its container gave it.
        if (view.getParent() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }
        // A preload hears onRendered with the size it would take, but never onShown.
        listener.onRendered(new AdView(view), width, height);
    }

    private AdUnit unitOf(AdRequest request) {
        // A missing config gives a unit with a null id rather than failing here.
        AdConfig config = AdCore.getInstance().getAdConfig();
        String id = null;
        if (config != null) {
            switch (request.getType()) {
                case SPLASH:
                    id = config.splashId;
                    break;
                case PRELOAD_BANNER:
                case RENDER_BANNER:
                    id = config.bannerId;
                    break;
                case PRELOAD_DIALOG:
                case RENDER_DIALOG:
                    id = config.dialogId;
                    break;
                case PRELOAD_INSERT_SCREEN:
                case RENDER_INSERT_SCREEN:
                case INSERT_SCREEN:
                    id = config.interstitialId;
                    break;
                // The default serves PRELOAD_REWARD_VIDEO, RENDER_REWARD_VIDEO and REWARD_VIDEO.
                default:
                    id = config.rewardId;
            }
        }
        return new AdUnit(id, request.getType());
    }

    /**
     * The enum name, such as RENDER_BANNER, labels the logs and load results of the request.
     */
    private static String label(AdRequest request) {
        return request.getType().name();
    }

    private static int dp(Context context, int dp) {
        // Rounds dp times density to whole pixels: 50 dp at density 1.5 gives 75.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A full-screen ad's listener: the load goes to the listener, then onReady runs; onHidden runs
     * once the ad closed.
     */
    private static class FullscreenLogger extends AppLovinAdLogger {

        private final AdUnit unit;
        private final String label;
        private final LoadListener listener;
        private final Runnable onReady;
        private final Runnable onHidden;

        FullscreenLogger(AdUnit unit, String label, LoadListener listener, Runnable onReady, Runnable onHidden) {
            super(label);
            this.unit = unit;
            this.label = label;
            this.listener = listener;
            this.onReady = onReady;
            this.onHidden = onHidden;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            super.onAdLoaded(ad);
            listener.onLoaded(RevenueEventFactory.createRevenueEvent(unit, label, ad));
            // onLoaded runs before onReady, so the game hears of the load before a splash or
            // interstitial is shown.
            onReady.run();
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            super.onAdLoadFailed(adUnitId, error);
            listener.onError(error.getCode(), error.getMessage());
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // A failure to display is reported through onError just like a failed load.
            super.onAdDisplayFailed(ad, error);
            listener.onError(error.getCode(), error.getMessage());
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            super.onAdHidden(ad);
            onHidden.run();
        }
    }
}
