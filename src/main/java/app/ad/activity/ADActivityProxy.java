/*
 * Bridges ad requests from the game to the ad manager. Each entry method parses a JSON parameter
 * string for a placement, builds an AdRequest of a preload or render type, binds a shared
 * container view where needed, and sends listener events back through GameBridge.nativeCallGame.
 * In the keys list, index 0 carries results and errors, index 1 carries the load-report event
 * passed to notifyLoaded, and the dialog show path also uses index 2 for its shown event. Splash,
 * banner and dialog containers come from the shared environment; they are cleared before a show,
 * and cleared and hidden on hide or finish. A shown dialog stays invisible until
 * adjustADDialogView moves the feed frame and reveals it, so those two calls must run in that
 * order. onStart can show a splash automatically and watch the banner container's height.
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
import game.sdk.ad.api.listener.RewardListener;
import game.sdk.ad.api.listener.SplashListener;
import game.sdk.ad.api.manager.AdManager;
import game.sdk.ad.api.model.AdConfig;
import game.sdk.ad.api.model.AdLoadResult;
import game.sdk.ad.api.model.AdRequest;
import game.sdk.ad.api.model.AdView;
import game.sdk.ad.api.type.AdType;
import gamesdk.core.plugin.ad.callback.ADCallbacks;
import gamesdk.core.plugin.ad.model.AdRequestParams;
import gamesdk.core.plugin.ad.model.AdSize;
import gamesdk.core.plugin.ad.report.AdLoadReporter;
import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.common.base.proxy.BaseActivityProxy;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.params.ParamsParser;
import gamesdk.core.plugin.bridge.event.AdEvent;
import gamesdk.core.plugin.bridge.gate.AdGate;
import gamesdk.core.plugin.bridge.result.JsonResults;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description：广告接口类
 */
public class ADActivityProxy extends BaseActivityProxy implements ADCallbacks {

    /**
     * banner 高度记录，用于监听 banner 对象高度变化
     */
    private int bannerHeight = -1;

    //显示开屏广告接口
    @Override
    public void showADSplashView(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        // The container check runs before parsing, so a missing splash container is reported on
        // keys.get(0) even when paramsString is valid. keys must hold at least two entries,
        // because the load report later reads index 1.
        ViewGroup container = AdSdk.environment.getAdContainers().getSplashContainer();
        if (rejectNullContainer(container, keys.get(0), callback)) return;

        // Gson returns null when paramsString is null, and the next check turns that into a
        // parameter error. Malformed JSON throws a JsonSyntaxException and never reaches the
        // check. Every entry method here parses its input the same way.
        AdRequestParams requestParams = new Gson().fromJson(paramsString, AdRequestParams.class);
        if (requestParams == null) {
            GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.paramError());
            return;
        }

        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.SPLASH)
                .setContainer(container)
                .setPlacement(requestParams.placement);

        //显示开屏视图
        container.removeAllViews();
        // Old views are removed and the container made visible before the request runs, so the ad
        // renders into an empty, visible container.
        container.setVisibility(View.VISIBLE);

        // Three outcomes reach the game. onLoaded sends the load report on keys.get(1). onError
        // and onSuccess both hide the container first and then answer on keys.get(0).
        AdManager.getInstance().execute(adRequest, new SplashListener() {
            @Override
            public void onLoaded(AdLoadResult result) {
                // The load report is posted on AdSdk.handler and runs 5000 ms after onLoaded
                // rather than at once.
                AdSdk.handler.postDelayed(() -> {
                    notifyLoadedDelayed(result, adRequest, keys, callback);
                }, 5000);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Hiding comes first, so the game gets the error only after the splash container
                // is gone and emptied.
                hideSplashContainer();
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.error(errorMsg));
            }

            @Override
            public void onSuccess() {
                hideSplashContainer();
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.success());
            }

            // Shared by onError and onSuccess. GONE also takes the container out of layout, which
            // INVISIBLE would not.
            private void hideSplashContainer() {
                if (container != null) {
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                }
            }

            // Its keys and callback parameters receive the same objects as the enclosing method's
            // arguments, and it reports on index 1.
            private void notifyLoadedDelayed(AdLoadResult result, AdRequest request, ArrayList<String> keys, BridgeCallback callback) {
                notifyLoaded(result, request, keys.get(1), callback);
            }
        });
    }

    //预加载横幅广告
    @Override
    public void preloadADBannerView(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        // Preloading binds no container, so nothing is cleared or shown here; only the parsed
        // placement goes into the request.
        AdRequestParams requestParams = new Gson().fromJson(paramsString, AdRequestParams.class);
        if (requestParams == null) {
            GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.paramError());
            return;
        }

        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.PRELOAD_BANNER)
                .setPlacement(requestParams.placement);

        // onRendered sends the rendered size as a map, such as width 320 and height 50, on
        // keys.get(0). Errors use that same key, so the game tells the two apart by the payload.
        AdManager.getInstance().execute(adRequest, new AdListener() {
            @Override
            public void onLoaded(AdLoadResult result) {
                notifyLoaded(result, adRequest, keys.get(1), callback);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.error(errorMsg));
            }

            @Override
            public void onRendered(AdView adView, int width, int height) {
                HashMap<String, Integer> data = new HashMap<>();
                data.put("width", width);
                data.put("height", height);
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.data(data));
            }

            @Override
            public void onShown() {
            }
        });
    }

    //显示横幅广告
    @Override
    public void showADBannerView(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        // Same order as the splash path: reject a missing banner container, parse, then clear and
        // show the container before executing.
        ViewGroup container = AdSdk.environment.getAdContainers().getBannerContainer();
        if (rejectNullContainer(container, keys.get(0), callback)) return;

        AdRequestParams requestParams = new Gson().fromJson(paramsString, AdRequestParams.class);
        if (requestParams == null) {
            GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.paramError());
            return;
        }

        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.RENDER_BANNER)
                .setContainer(container)
                .setPlacement(requestParams.placement);

        container.removeAllViews();
        container.setVisibility(View.VISIBLE);

        // Unlike the splash listener, success is signalled only by the size map in onRendered;
        // onShown sends nothing.
        AdManager.getInstance().execute(adRequest, new AdListener() {
            @Override
            public void onLoaded(AdLoadResult result) {
                notifyLoaded(result, adRequest, keys.get(1), callback);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.error(errorMsg));
            }

            @Override
            public void onRendered(AdView adView, int width, int height) {
                HashMap<String, Integer> data = new HashMap<>();
                data.put("width", width);
                data.put("height", height);
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.data(data));
            }

            @Override
            public void onShown() {
            }
        });
    }

    //隐藏横幅广告接口
    @Override
    public void hideADBannerView(String paramsString, String eventName, BridgeCallback callback) {
        // No event is sent back in any case, including when the container is missing.
        // paramsString, eventName and callback are not read.
        ViewGroup bannerContainer = AdSdk.environment.getAdContainers().getBannerContainer();
        if (bannerContainer == null) return;
        bannerContainer.setVisibility(View.GONE);
        bannerContainer.removeAllViews();
    }

    //预加载弹框广告接口
    @Override
    public void preloadADDialogView(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        // Parsing runs before the dialog container is fetched, and the container is bound to the
        // request as returned.
        AdRequestParams requestParams = new Gson().fromJson(paramsString, AdRequestParams.class);
        if (requestParams == null) {
            GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.paramError());
            return;
        }
        ViewGroup dialog = AdSdk.environment.getAdContainers().getDialogContainer();
        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.PRELOAD_DIALOG)
                .setContainer(dialog)
                .setPlacement(requestParams.placement);
        // onRendered reports plain success on keys.get(0), without the size that showADDialogView
        // reports.
        AdManager.getInstance().execute(adRequest, new AdListener() {
            @Override
            public void onLoaded(AdLoadResult result) {
                notifyLoaded(result, adRequest, keys.get(1), callback);
            }

            @Override
            public void onRendered(AdView adView, int width, int height) {
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.success());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.error(errorMsg));
            }

            @Override
            public void onShown() {

            }
        });
    }

    //显示弹框广告接口
    @Override
    public void showADDialogView(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        // keys must hold at least three entries here, because onShown reports on index 2.
        ViewGroup dialog = AdSdk.environment.getAdContainers().getDialogContainer();
        if (rejectNullContainer(dialog, keys.get(0), callback)) return;

        AdRequestParams requestParams = new Gson().fromJson(paramsString, AdRequestParams.class);
        if (requestParams == null) {
            GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.paramError());
            return;
        }

        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.RENDER_DIALOG)
                .setContainer(dialog)
                .setPlacement(requestParams.placement);

        dialog.removeAllViews();

        // 先隐藏，待位置调整后再显示
        dialog.setVisibility(View.INVISIBLE);

        // Nothing in this listener changes visibility. The game receives the size from onRendered
        // and then calls adjustADDialogView, which is the only place that makes the dialog
        // visible.
        AdManager.getInstance().execute(adRequest, new AdListener() {

            @Override
            public void onLoaded(AdLoadResult result) {
                notifyLoaded(result, adRequest, keys.get(1), callback);
            }

            @Override
            public void onRendered(AdView adView, int width, int height) {
                HashMap<String, Integer> data = new HashMap<>();
                data.put("width", width);
                data.put("height", height);
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.data(data));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.error(errorMsg));
            }

            @Override
            public void onShown() {
                // A separate shown event on keys.get(2) lets the game tell display apart from the
                // rendered size sent on keys.get(0).
                GameBridge.nativeCallGame(callback, keys.get(2), JsonResults.success());
            }
        });
    }

    //隐藏弹框广告接口
    @Override
    public void hideADDialogView(String paramsString, String eventName, BridgeCallback callback) {
        // Works like hideADBannerView but on the dialog container: no callback is sent, and a
        // missing container ends the call silently.
        ViewGroup dialog = AdSdk.environment.getAdContainers().getDialogContainer();
        if (dialog == null) {
            return;
        }
        dialog.setVisibility(View.GONE);
        dialog.removeAllViews();
    }

    //调整弹框广告位置
    @Override
    public void adjustADDialogView(String paramsString, String eventName, BridgeCallback callback) {
        // Moves the feed frame vertically so the dialog sits at the requested height, then reveals
        // both views once the move ends.
        ViewGroup dialog = AdSdk.environment.getAdContainers().getDialogContainer();
        // Both are checked for null: the dialog container is used later inside the animation
        // listener.
        ViewGroup feedFrame = AdSdk.environment.getAdContainers().getFeedFrame();
        if (feedFrame == null || dialog == null) {
            return;
        }

        // A null map ends the call. This method itself sends no event on any path.
        HashMap<String, Object> params = ParamsParser.parseParams(paramsString, eventName, callback);
        if (params == null) {
            return;
        }

        // centerY is read through String.valueOf, so either a number or a numeric string works. A
        // missing key yields the text null, and parseFloat then throws NumberFormatException.
        float centerY = Float.parseFloat(String.valueOf(params.get("centerY")));

        int feedFrameHeight = feedFrame.getHeight();
        // Integer division drops the odd pixel: a height of 601 gives 300.
        int halfHeight = feedFrameHeight / 2;
        // translationY offsets the frame from its laid-out position. With height 600, halfHeight
        // is 300, and centerY 500 gives a translation of 200. A frame laid out with its top at 0
        // then has its center at 500. Zero duration makes the move immediate, and the end listener
        // still runs afterwards.
        feedFrame.animate()
                .translationY(centerY - halfHeight)
                .setDuration(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Visibility is set only after the move, so the dialog that
                        // showADDialogView left INVISIBLE appears already in place. requestLayout
                        // asks for a new layout pass with the new visibility.
                        feedFrame.setVisibility(View.VISIBLE);
                        dialog.setVisibility(View.VISIBLE);
                        dialog.requestLayout();
                        AdSdk.logger.debug("设置弹框广告位置 -> centerY : " + (centerY - halfHeight));
                    }
                }).start();
    }

    //预加载插屏接口
    @Override
    public void preloadADInterstitialVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        // Interstitial preload and show differ only in the AdType. Neither binds a container, and
        // both report onSuccess and onError on keys.get(0).
        AdRequestParams requestParams = new Gson().fromJson(paramsString, AdRequestParams.class);
        if (requestParams == null) {
            GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.paramError());
            return;
        }
        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.PRELOAD_INSERT_SCREEN)
                .setPlacement(requestParams.placement);
        AdManager.getInstance().execute(adRequest, new InterstitialListener() {
            @Override
            public void onLoaded(AdLoadResult result) {
                notifyLoaded(result, adRequest, keys.get(1), callback);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.error(errorMsg));
            }

            @Override
            public void onSuccess() {
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.success());
            }
        });
    }

    //显示插屏接口
    @Override
    public void showADInterstitialVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        AdRequestParams requestParams = new Gson().fromJson(paramsString, AdRequestParams.class);
        if (requestParams == null) {
            GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.paramError());
            return;
        }
        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.RENDER_INSERT_SCREEN)
                .setPlacement(requestParams.placement);
        AdManager.getInstance().execute(adRequest, new InterstitialListener() {
            @Override
            public void onLoaded(AdLoadResult result) {
                notifyLoaded(result, adRequest, keys.get(1), callback);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.error(errorMsg));
            }

            @Override
            public void onSuccess() {
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.success());
            }
        });
    }

    //预加载激励视频
    @Override
    public void preloadADRewardVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        // Reward preload reports errors on keys.get(0). onComplete sends plain success on that
        // same key, whatever the complete flag is.
        AdRequestParams requestParams = new Gson().fromJson(paramsString, AdRequestParams.class);
        if (requestParams == null) {
            GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.paramError());
            return;
        }
        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.PRELOAD_REWARD_VIDEO)
                .setPlacement(requestParams.placement);

        AdManager.getInstance().execute(adRequest, new RewardListener() {

            @Override
            public void onLoaded(AdLoadResult result) {
                notifyLoaded(result, adRequest, keys.get(1), callback);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.error(errorMsg));
            }

            @Override
            public void onComplete(boolean complete) {
                //预加载成功，回调
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.success());
            }

            @Override
            public boolean interceptRequest(AdRequest adRequest) {
                return false;
            }
        });
    }

    //显示激励视频接口
    @Override
    public void showADRewardVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        AdRequestParams requestParams = new Gson().fromJson(paramsString, AdRequestParams.class);
        if (requestParams == null) {
            GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.paramError());
            return;
        }
        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.RENDER_REWARD_VIDEO)
                .setPlacement(requestParams.placement);
        AdManager.getInstance().execute(adRequest, new RewardListener() {
            @Override
            public void onLoaded(AdLoadResult result) {
                notifyLoaded(result, adRequest, keys.get(1), callback);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors are sent as a failure that carries complete set to false. The game
                // therefore finds a complete field in both the error and the completion payloads
                // on keys.get(0).
                HashMap<String, Object> data = new HashMap<>();
                data.put("complete", false);
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.failure(JsonResults.CODE_FAILURE, errorMsg, data));
            }

            @Override
            public void onComplete(boolean complete) {
                // Both true and false are sent as data, not as a failure; only onError uses the
                // failure form.
                HashMap<String, Object> data = new HashMap<>();
                data.put("complete", complete);
                GameBridge.nativeCallGame(callback, keys.get(0), JsonResults.data(data));
            }

            @Override
            public boolean interceptRequest(AdRequest adRequest) {
                return false;
            }
        });
    }


    /**
     * 游戏侧检查激励视频广告可用性接口
     */
    @Override
    public void checkADRewardVideoAvailable(String paramsString, String eventName, BridgeCallback callback) {
        // The check uses the general REWARD_VIDEO type with no placement. It answers on the single
        // eventName rather than a keys list, sending the boolean whenever checkAvailable invokes
        // the lambda.
        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.REWARD_VIDEO);

        AdManager.getInstance().checkAvailable(adRequest, available -> {
            GameBridge.nativeCallGame(callback, eventName, JsonResults.ofBoolean(available));
        });
    }

    /**
     * 游戏侧获取本地广告配置
     */
    @Override
    public void fetchLocalRemoteADConfig(String paramsString, String eventName, BridgeCallback callback) {

        //获取游戏对应的广告配置
        String adConfig = (String) AdSdk.configStore.get("ad_remote_config");

        // The stored value is cast to String, so a non-String entry throws ClassCastException.
        // Gson turns the JSON into generic maps, lists, strings, doubles and booleans. A null
        // entry yields a null object, which is still sent to the game.
        Object obj = new Gson().fromJson(adConfig, Object.class);

        //回调给游戏
        GameBridge.nativeCallGame(callback, eventName, JsonResults.data(obj));

    }

    /**
     * 游戏侧检查插屏广告可用性接口
     */
    @Override
    public void checkADInterstitialAvailable(String paramsString, String eventName, BridgeCallback callback) {
        // Same check as for reward video, but with the INSERT_SCREEN type.
        AdRequest adRequest = AdRequest.create(AdSdk.environment.getContext(), AdType.INSERT_SCREEN);

        AdManager.getInstance().checkAvailable(adRequest, available -> {
            GameBridge.nativeCallGame(callback, eventName, JsonResults.ofBoolean(available));
        });
    }


    /**
     * 设置服务端配置广告
     */
    @Override
    public void setServerADConfig(String paramsString, String eventName, BridgeCallback callback) {
        // The game gets no callback on either branch. On a parse failure the error is only logged
        // and shown in a long Toast.
        AdConfig adConfig = new Gson().fromJson(paramsString, AdConfig.class);
        if (adConfig == null) {
            AdSdk.logger.error("设置分层广告配置失败!!!");
            Toast.makeText(AdSdk.environment.getContext(), "设置分层广告配置失败!!! 请注意检查数据格式", Toast.LENGTH_LONG).show();
        } else {
            AdSdk.logger.info("设置分层广告配置成功 是否是海外配置: " + AdSdk.environment.isOverseas());
            // The config is stored under the environment's config scope. onStart reads AdCore's
            // getAdConfig to check adClose.
            AdCore.getInstance().setAdConfig(AdSdk.environment.getConfigScope(), adConfig);
        }
    }

    @Override
    public void onStart(Activity activity) {
        // isActivityStarted comes from the base proxy; while it is set, onStart does nothing.
        if (isActivityStarted) {
            return;
        }

        // Overseas environments skip everything, including super.onStart, so no splash and no
        // banner listener are set up.
        if (!AdSdk.environment.isOverseas()) {
            super.onStart(activity);
            AdConfig adConfig = AdCore.getInstance().getAdConfig();
            // A missing config counts as open; only adClose equal to 1 turns the automatic splash
            // off.
            boolean isClose = ((adConfig != null) && adConfig.adClose == 1);
            // The splash is skipped on a first launch, as reported by AdGate, or when ads are
            // closed; in that case the warning below is logged instead.
            if (!AdGate.getInstance().isFirstLaunch() && !isClose) {
                AdSdk.logger.info("ADActivityProxy => onStart");

                // The keys follow the layout the entry methods expect: the result event at index 0
                // and the log event at index 1.
                ArrayList<String> keys = new ArrayList<>();
                keys.add(AdEvent.SHOW_AD_SPLASH_VIEW_CALLBACK.value);
                keys.add(AdEvent.SHOW_AD_SPLASH_VIEW_LOG_CALLBACK.value);

                AdRequestParams splashParams = new AdRequestParams();
                splashParams.placement = "splash";
                String paramsString = new Gson().toJson(splashParams);
                // The callback is null because no game call started this request; events go to the
                // fixed splash event names.
                showADSplashView(paramsString, keys, null);

                ViewGroup container = AdSdk.environment.getAdContainers().getBannerContainer();
                if (container == null) {
                    return;
                }
                // The banner listener is added only on this splash path. A global layout listener
                // fires on every layout of the view tree, and onBannerLayout filters out unchanged
                // heights.
                container.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    onBannerLayout(container);
                });
                return;
            }

            AdSdk.logger.warn("第一次启动或者广告开关被关闭，不调用开屏广告");
        }
    }

    /**
     * 监听 banner 视图高度变化
     *
     * @param container banner 容器
     */
    private void onBannerLayout(ViewGroup container) {
        // bannerHeight starts at -1, which no laid-out view's height equals. The first call
        // therefore always passes the equality check and is treated as the first layout.
        int currentHeight = container.getHeight();
        if (currentHeight == bannerHeight) {
            return;
        }
        // Example: a first layout at height 150 records 150 and reports nothing. A later 150
        // returns early. A change to 200 records 200 and sends AdSize(width, 200).
        boolean firstLayout = bannerHeight == -1;
        bannerHeight = currentHeight;
        // 对于首次布局不作处理
        if (firstLayout) {
            return;
        }
        AdSize adSize = new AdSize(container.getWidth(), currentHeight);
        // The size change is pushed with a null callback on the fixed BANNER_SIZE_CHANGE event,
        // since no game call is waiting for it.
        GameBridge.nativeCallGame(null, AdEvent.BANNER_SIZE_CHANGE.value, JsonResults.data(adSize), true);
    }

    /**
     * Returns true after sending the error to eventName, so callers can stop in one line; false
     * means the container can be used.
     */
    private boolean rejectNullContainer(ViewGroup adContainer, String eventName, BridgeCallback callback) {
        if (adContainer == null) {
            GameBridge.nativeCallGame(callback, eventName, JsonResults.error("广告容器为空，不予展示"));
            return true;
        }
        return false;
    }


    /**
     * 广告加载结果上报
     *
     * @param result   广告加载结果
     * @param request  广告加载请求参数
     * @param logEvent 广告加载事件日志参数
     * @param callback 回调函数
     */
    private void notifyLoaded(AdLoadResult result, AdRequest request, String logEvent, BridgeCallback callback) {
        // Every caller in this class passes keys.get(1) as the log event, so all load reports
        // share that slot.
        AdLoadReporter.report(result, request, logEvent, callback);
    }

}
