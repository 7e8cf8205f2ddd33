/*
 * Connects the game's ad calls to AdManager: each entry method parses its JSON data with Gson into
 * AdRequestParams, builds an AdRequest for one AdType with a placement and sometimes a container
 * or size, and runs it with a listener that answers the game through GameBridge.nativeCallGame.
 * Callback names come from callbackList by position: index 0 gets the main result, index 1 gets
 * load reports through AdLoadReporter, and the dialog show also uses index 2 for its shown event.
 * Containers come from AdSdk.GameContext or, keyed by containerId, from AdViewCache, which also
 * keeps rendered dialog and banner views. onStart starts a splash show by calling showADSplashView
 * with its own callback names.
 */
package app.ad.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;

import game.sdk.ad.AdCore;
import game.sdk.ad.api.listener.AdListener;
import game.sdk.ad.api.listener.InterstitialListener;
import game.sdk.ad.api.listener.SplashListener;
import game.sdk.ad.api.listener.RewardListener;
import game.sdk.ad.api.manager.AdManager;
import game.sdk.ad.api.model.AdConfig;
import game.sdk.ad.api.model.AdLoadResult;
import game.sdk.ad.api.model.AdRequest;
import game.sdk.ad.api.model.AdView;
import game.sdk.ad.api.type.AdType;
import gamesdk.core.plugin.ad.callback.ADCallbacks;
import app.sdk.bridge.ad.cache.AdViewCache;
import gamesdk.core.plugin.ad.model.AdRequestParams;
import gamesdk.core.plugin.ad.report.AdLoadReporter;
import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.common.base.app.AdEnvironment;
import gamesdk.core.common.base.proxy.BaseActivityProxy;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.event.AdEvent;
import gamesdk.core.plugin.bridge.gate.AdGate;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.bridge.params.ParamsParser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <pre>
 *     desc   : 广告相关的G、Java交互实现
 * </pre>
 */
public class AdActivityProxy extends BaseActivityProxy implements ADCallbacks {
    /**
     * Every listener's onLoaded goes through here, so the request and the index-1 log callback
     * name reach AdLoadReporter in one place.
     */
    private void forwardAdResult(AdLoadResult result, AdRequest request, String logEvent, BridgeCallback callback) {
        AdLoadReporter.report(result, request, logEvent, callback);
    }

    /**
     * Sends an error to callbackName and returns true when container is null; callers must return
     * on true, since they go on to use the container. Returns false for any non-null container.
     */
    private boolean rejectMissingContainer(ViewGroup container, String callbackName, BridgeCallback callback) {
        if (container == null) {
            GameBridge.instance.nativeCallGame(callback, callbackName, JsonResults.error("广告容器为空，不予展示"));
            return true;
        }
        return false;
    }

    @Override
    public void onStart(Activity activity) {
        // Both checks come before super.onStart, so when the environment is overseas the base
        // class onStart is not called at all.
        if (isActivityStarted || AdSdk.GameContext.isOverseas()) {
            return;
        }
        super.onStart(activity);
        AdConfig adConfig = AdCore.getInstance().getAdConfig();
        // Only an adClose of exactly 1 counts as switched off; a missing config leaves ads on.
        boolean isADSwitchShutDown = adConfig != null && adConfig.adClose == 1;
        // 如果时第一次启动或者广告开关被关闭 则不调用开屏广告
        if (AdGate.getInstance().isFirstLaunch() || isADSwitchShutDown) {
            AdSdk.logger.warn("第一次启动或者广告开关被关闭，不调用开屏广告");
            return;
        }
        AdSdk.logger.info("ADActivityProxy => onStart");

        // The order matters: showADSplashView reads index 0 for the result and index 1 for load
        // reports, so both names must be present.
        ArrayList<String> callbackList = new ArrayList<>();
        callbackList.add(AdEvent.SHOW_AD_SPLASH_VIEW_CALLBACK.value);
        callbackList.add(AdEvent.SHOW_AD_SPLASH_VIEW_LOG_CALLBACK.value);
        AdRequestParams params = new AdRequestParams();
        params.placement = "splash";
        // The bridge callback is null here, so the splash result is sent to the game with no
        // callback object.
        this.showADSplashView(new Gson().toJson(params), callbackList, null);
    }

    /**
     * ------------------------------------------------------------------
     * 以下广告逻辑 插屏广告/横幅广告/弹窗广告/插屏广告/激励广告
     * ------------------------------------------------------------------
     */
    @Override
    public void setServerADConfig(String data, String callbackMethodName, BridgeCallback callback) {
        // Gson returns null for null or empty data, and that is the only case rejected here. A
        // parsed config goes to AdCore under the environment's config scope.
        AdConfig adConfig = new Gson().fromJson(data, AdConfig.class);
        if (adConfig == null) {
            AdSdk.logger.error("设置分层广告配置失败!!!");
            Toast.makeText(AdSdk.GameContext.getContext(),
                    "设置分层广告配置失败!!! 请注意检查数据格式",
                    Toast.LENGTH_LONG).show();
            return;
        }
        AdSdk.logger.info("设置分层广告配置成功 是否是海外配置: " + AdSdk.GameContext.isOverseas());
        AdCore.getInstance().setAdConfig(AdSdk.GameContext.getConfigScope(), adConfig);
    }

    @Override
    public void fetchLocalRemoteADConfig(String data, String callbackMethodName, BridgeCallback callback) {
        // Reads the raw JSON text stored under "ad_remote_config"; the data and nothing else from
        // the game is used.
        String remoteConfigJSON = (String) AdSdk.configStore.get("ad_remote_config");
        // Parsing into Object gives Gson's generic maps, lists and numbers; when nothing is
        // stored, Gson returns null and the game receives data of null.
        Object jsObject = new Gson().fromJson(remoteConfigJSON, Object.class);
        GameBridge.instance.nativeCallGame(callback, callbackMethodName,
                JsonResults.data(jsObject));
    }

    /**
     * ------------------------------------------------------------------
     * 以下游戏内逻辑
     * ------------------------------------------------------------------
     */
    @Override
    public void preloadADRewardVideo(String data, ArrayList<String> callbackList, BridgeCallback callback) {
        // Null params, which Gson returns for null or empty data, are answered with invalidParams
        // on index 0 before any request is made.
        AdRequestParams params = new Gson().fromJson(data, AdRequestParams.class);
        if (params == null) {
            GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.invalidParams());
            return;
        }
        AdRequest request = AdRequest.create(AdSdk.GameContext.getContext(), AdType.PRELOAD_REWARD_VIDEO).setPlacement(params.placement);
        AdManager.getInstance().execute(request, new RewardListener() {
            @Override
            public boolean interceptRequest(AdRequest request) {
                return false;
            }

            @Override
            public void onLoaded(AdLoadResult result) {
                forwardAdResult(result, request, callbackList.get(1), callback);
            }

            @Override
            public void onComplete(boolean finish) {
                // The finish flag is not passed on for a preload; the game only learns that the
                // preload completed.
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.success());
            }

            @Override
            public void onError(int code, String message) {
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.error(message));
            }
        });
    }

    @Override
    public void preloadADInterstitialVideo(String data, ArrayList<String> callbackList, BridgeCallback callback) {
        AdRequestParams params = new Gson().fromJson(data, AdRequestParams.class);
        if (params == null) {
            GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.invalidParams());
            return;
        }
        // Same shape as the reward preload, but the interstitial listener reports completion
        // through onSuccess instead of onComplete.
        AdRequest request = AdRequest.create(AdSdk.GameContext.getContext(), AdType.PRELOAD_INSERT_SCREEN).setPlacement(params.placement);
        AdManager.getInstance().execute(request, new InterstitialListener() {
            @Override
            public void onLoaded(AdLoadResult result) {
                forwardAdResult(result, request, callbackList.get(1), callback);
            }

            @Override
            public void onSuccess() {
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.success());
            }

            @Override
            public void onError(int code, String message) {
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.error(message));
            }
        });
    }

    @Override
    public void preloadADDialogView(String data, ArrayList<String> callbackList, BridgeCallback callback) {
        AdRequestParams params = new Gson().fromJson(data, AdRequestParams.class);
        if (params == null) {
            GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.invalidParams());
            return;
        }
        AdEnvironment ctx = AdSdk.GameContext;
        // The dialog container is taken from the environment and not checked for null here, unlike
        // showADDialogView, which rejects a missing container.
        ViewGroup root = ctx.getContainers().getDialogContainer();
        AdRequest request = AdRequest.create(ctx.getContext(), AdType.PRELOAD_DIALOG).setContainer(root).setPlacement(params.placement);
        AdManager.getInstance().execute(request, new AdListener() {
            @Override
            public void onShown() {}

            @Override
            public void onRendered(AdView adView, int width, int height) {
                // A dialog preload reports plain success on each render and sends no
                // dimensions, unlike the banner preload.
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0),
                        JsonResults.success());
            }

            @Override
            public void onLoaded(AdLoadResult result) {
                forwardAdResult(result, request, callbackList.get(1), callback);
            }

            @Override
            public void onError(int code, String message) {
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.error(message));
            }
        });
    }

    @Override
    public void preloadADBannerView(String data, ArrayList<String> callbackList, BridgeCallback callback) {
        AdRequestParams params = new Gson().fromJson(data, AdRequestParams.class);
        if (params == null) {
            GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.invalidParams());
            return;
        }
        AdRequest request = AdRequest.create(AdSdk.GameContext.getContext(), AdType.PRELOAD_BANNER).setPlacement(params.placement);
        AdManager.getInstance().execute(request, new AdListener() {
            @Override
            public void onShown() { }

            @Override
            public void onRendered(AdView adView, int width, int height) {
                // The banner preload sends the rendered width and height to the game on each
                // render, e.g. {"width":320,"height":50}.
                HashMap<String, Object> result = new HashMap<>();
                result.put("width", width);
                result.put("height", height);
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0),
                        JsonResults.data(result));
            }

            @Override
            public void onLoaded(AdLoadResult result) {
                forwardAdResult(result, request, callbackList.get(1), callback);
            }

            @Override
            public void onError(int code, String message) {
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.error(message));
            }
        });
    }

    @Override
    public void showADRewardVideo(String data, ArrayList<String> callbackList, BridgeCallback callback) {
        AdRequestParams params = new Gson().fromJson(data, AdRequestParams.class);
        if (params == null) {
            GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.invalidParams());
            return;
        }
        AdRequest request = AdRequest.create(AdSdk.GameContext.getContext(), AdType.RENDER_REWARD_VIDEO).setPlacement(params.placement);
        AdManager.getInstance().execute(request, new RewardListener() {
            @Override
            public boolean interceptRequest(AdRequest request) {
                return false;
            }

            @Override
            public void onLoaded(AdLoadResult result) {
                forwardAdResult(result, request, callbackList.get(1), callback);
            }

            @Override
            public void onComplete(boolean finish) {
                HashMap<String, Object> result = new HashMap<>();
                // The game receives {"complete":true} or {"complete":false} from the ad's finish
                // flag.
                result.put("complete", finish);
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.data(result));
            }

            @Override
            public void onError(int code, String message) {
                // Errors also carry the complete key, set to false, under CODE_FAILURE, so the
                // game can read the same field on both the success and the error path.
                HashMap<String, Object> result = new HashMap<>();
                result.put("complete", false);
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0),
                        JsonResults.failure(JsonResults.CODE_FAILURE, message, result));
            }
        });
    }

    @Override
    public void showADInterstitialVideo(String data, ArrayList<String> callbackList, BridgeCallback callback) {
        AdRequestParams params = new Gson().fromJson(data, AdRequestParams.class);
        if (params == null) {
            GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.invalidParams());
            return;
        }
        AdRequest request = AdRequest.create(AdSdk.GameContext.getContext(), AdType.RENDER_INSERT_SCREEN).setPlacement(params.placement);
        AdManager.getInstance().execute(request, new InterstitialListener() {
            @Override
            public void onLoaded(AdLoadResult result) {
                forwardAdResult(result, request, callbackList.get(1), callback);
            }

            @Override
            public void onSuccess() {
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.success());
            }

            @Override
            public void onError(int code, String message) {
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0),
                        JsonResults.error(message));
            }
        });
    }

    @Override
    public void showADSplashView(String data, ArrayList<String> callbackList, BridgeCallback callback) {
        AdEnvironment ctx = AdSdk.GameContext;
        // The container is checked before the data is parsed, so a missing splash container yields
        // the container error even when the data is also invalid.
        ViewGroup splashContainerView = ctx.getContainers().getSplashContainer();
        if (rejectMissingContainer(splashContainerView, callbackList.get(0), callback)) {
            return;
        }
        AdRequestParams params = new Gson().fromJson(data, AdRequestParams.class);
        if (params == null) {
            GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.invalidParams());
            return;
        }

        AdRequest request = AdRequest.create(ctx.getContext(), AdType.SPLASH).setContainer(splashContainerView).setPlacement(params.placement);
        // Clearing and showing the container before execute gives the splash an empty visible
        // area; hideSplash undoes both steps on success or error.
        splashContainerView.removeAllViews();
        splashContainerView.setVisibility(View.VISIBLE);

        AdManager.getInstance().execute(request, new SplashListener() {
            private void hideSplash() {
                if (splashContainerView != null) {
                    splashContainerView.setVisibility(View.GONE);
                    splashContainerView.removeAllViews();
                }
            }

            private void forwardSplash(AdLoadResult result, AdRequest request, ArrayList<String> callbackList, BridgeCallback callback) {
                forwardAdResult(result, request, callbackList.get(1), callback);
            }

            @Override
            public void onLoaded(AdLoadResult result) {
                // The load report is posted to AdSdk.handler 2000 ms later instead of being sent
                // at once; the lambda keeps the result, request and callback names until then.
                AdSdk.handler.postDelayed(() -> forwardSplash(result, request, callbackList, callback), 2000L);
            }

            @Override
            public void onSuccess() {
                // The container is hidden before the game is told, so the game resumes with the
                // splash already gone.
                hideSplash();
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.success());
            }

            @Override
            public void onError(int code, String message) {
                hideSplash();
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0),
                        JsonResults.error(message));
            }
        });
    }

    @Override
    public void adjustADDialogView(String data, String callbackMethodName, BridgeCallback callback) {
        AdEnvironment ctx = AdSdk.GameContext;
        final ViewGroup dialogContainer = ctx.getContainers().getDialogContainer();
        final ViewGroup dialogPanel = ctx.getContainers().getFeedFrame();
        // Returns without calling the game when the panel or the dialog container is missing.
        if (dialogPanel == null || dialogContainer == null) return;

        HashMap<String, Object> params = ParamsParser.parseParams(data, callbackMethodName, callback);
        if (params == null) {
            return;
        }
        // centerY is read from the parsed params as text; a missing key becomes the text "null",
        // and Float.parseFloat then throws NumberFormatException.
        final float centerY = Float.parseFloat(String.valueOf(params.get("centerY")));
        // Integer division keeps halfHeight whole: a 300 px panel gives 150, and a 301 px panel
        // also gives 150.
        final int halfHeight = dialogPanel.getHeight() / 2;
        // The translation moves the panel's middle to centerY relative to its laid-out top; e.g.
        // centerY 800 with halfHeight 150 moves it down by 650. A zero duration applies the move
        // at once, and the panel and container become visible only in onAnimationEnd, after the
        // move.
        dialogPanel.animate()
                .translationY(centerY - halfHeight)
                .setDuration(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dialogPanel.setVisibility(View.VISIBLE);
                        dialogContainer.setVisibility(View.VISIBLE);
                        dialogContainer.requestLayout();
                        AdSdk.logger.debug("设置弹框广告位置 -> centerY : " +
                                (centerY - halfHeight));
                    }
                }).start();
    }

    @Override
    public void showADDialogView(String data, ArrayList<String> callbackList, BridgeCallback callback) {
        // Unlike the dialog preload, the dialog show takes its container from AdViewCache by
        // params.containerId, not from the environment's dialog container.
        AdRequestParams params = new Gson().fromJson(data, AdRequestParams.class);
        if (params == null) {
            GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.invalidParams());
            return;
        }
        ViewGroup root = AdViewCache.getInstance().findContainer(params.containerId);
        if (rejectMissingContainer(root, callbackList.get(0), callback)) {
            return;
        }

        AdRequest request = AdRequest.create(AdSdk.GameContext.getContext(), AdType.RENDER_DIALOG).setContainer(root).setPlacement(params.placement);
        AdManager.getInstance().execute(request, new AdListener() {
            @Override
            public void onShown() { GameBridge.instance.nativeCallGame(callback, callbackList.get(2), JsonResults.success()); }

            @Override
            public void onRendered(AdView adView, int width, int height) {
                // The rendered view is stored under the same containerId used to find the
                // container, before the size is reported to the game.
                AdViewCache.getInstance().putAdView(params.containerId, adView);
                HashMap<String, Object> result = new HashMap<>();
                result.put("width", width);
                result.put("height", height);
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0),
                        JsonResults.data(result));
            }

            @Override
            public void onLoaded(AdLoadResult result) {
                forwardAdResult(result, request, callbackList.get(1), callback);
            }

            @Override
            public void onError(int code, String message) {
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.error(message));
            }
        });
    }

    @Override
    public void showADBannerView(final String data, final ArrayList<String> callbackList, BridgeCallback callback) {
        AdRequestParams params = new Gson().fromJson(data, AdRequestParams.class);
        if (params == null) {
            GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.invalidParams());
            return;
        }
        AdEnvironment ctx = AdSdk.GameContext;
        // The environment banner container is only checked for null; the ad itself renders into
        // the cached wrapper below.
        ViewGroup root = ctx.getContainers().getBannerContainer();
        if (rejectMissingContainer(root, callbackList.get(0), callback)) {
            return;
        }
        // Both missing-container cases report the same error text on index 0, so the game cannot
        // tell which one was missing.
        ViewGroup wrapper = AdViewCache.getInstance().findContainer(params.containerId);
        if (rejectMissingContainer(wrapper, callbackList.get(0), callback)) {
            return;
        }
        // Width and height come straight from the game's params and are passed to the request
        // unchecked.
        AdRequest request = AdRequest.create(ctx.getContext(), AdType.RENDER_BANNER).setContainer(wrapper).setSize(params.width, params.height).setPlacement(params.placement);
        AdManager.getInstance().execute(request, new AdListener() {
            @Override
            public void onShown() { }

            @Override
            public void onRendered(AdView adView, int width, int height) {
                // As in the dialog show, the banner view is cached under its containerId so later
                // code can find it by that id.
                AdViewCache.getInstance().putAdView(params.containerId, adView);
                final HashMap<String, Object> result = new HashMap<>();
                result.put("width", width);
                result.put("height", height);
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.data(result));
            }

            @Override
            public void onLoaded(AdLoadResult result) {
                forwardAdResult(result, request, callbackList.get(1), callback);
            }

            @Override
            public void onError(int code, String message) {
                GameBridge.instance.nativeCallGame(callback, callbackList.get(0), JsonResults.error(message));
            }
        });
    }

    @Override
    public void hideADBannerView(String data, final String callbackMethodName, BridgeCallback callback) {
        // Hides and empties the environment banner container; the game is not called back, and
        // nothing happens when the container is null.
        final ViewGroup container = AdSdk.GameContext.getContainers().getBannerContainer();
        if (container == null) return;
        // Hiding comes before removing the views, the same order used for the dialog container
        // below; AdViewCache entries are left as they are.
        container.setVisibility(View.GONE);
        container.removeAllViews();
    }

    @Override
    public void hideADDialogView(String data, String callbackMethodName, BridgeCallback callback) {
        // Same steps as hideADBannerView, applied to the dialog container, again without any
        // callback to the game.
        final ViewGroup container = AdSdk.GameContext.getContainers().getDialogContainer();
        if (container == null) return;
        container.setVisibility(View.GONE);
        container.removeAllViews();
    }

    @Override
    public void checkADRewardVideoAvailable(String data, String callbackMethodName, BridgeCallback callback) {
        // Availability is asked for the REWARD_VIDEO type with no placement and no use of data;
        // the answer goes back asynchronously as a boolean result on callbackMethodName.
        AdRequest request = AdRequest.create(AdSdk.GameContext.getContext(), AdType.REWARD_VIDEO);
        AdManager.getInstance().checkAvailable(request, available ->
                GameBridge.instance.nativeCallGame(callback, callbackMethodName,
                        JsonResults.ofBoolean(available)));
    }

    @Override
    public void checkADInterstitialAvailable(String data, String callbackMethodName, BridgeCallback callback) {
        // Same pattern as the reward check, using the INSERT_SCREEN type; the game receives the
        // boolean result on callbackMethodName.
        AdRequest request = AdRequest.create(AdSdk.GameContext.getContext(), AdType.INSERT_SCREEN);
        AdManager.getInstance().checkAvailable(request, available ->
                GameBridge.instance.nativeCallGame(callback, callbackMethodName,
                        JsonResults.ofBoolean(available)));
    }
}
