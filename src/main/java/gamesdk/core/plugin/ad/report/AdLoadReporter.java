/*
 * Builds the game's report of a finished ad load from the request and the load result, and sends
 * it as a success answer under the log event name.
 */
package gamesdk.core.plugin.ad.report;

import com.ads.core.base.model.RevenueInfo;

import game.sdk.ad.api.model.AdLoadResult;
import game.sdk.ad.api.model.AdRequest;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tells the game what an ad load brought: which ad, for which request, and what it earned.
 */
public class AdLoadReporter {

    public static void report(AdLoadResult result, AdRequest request, String logEvent, BridgeCallback callback) {
        // Insertion order keeps the fields in the JSON in this order.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("adType", request.getType().name());
        data.put("placement", request.getPlacement());
        data.put("unitId", result.getAdUnit().id);
        data.put("vendor", result.getVendor());
        data.put("label", result.getLabel());
        data.put("networkPlacement", result.getPlacement());
        RevenueInfo revenueInfo = result.getRevenueInfo();
        // Without revenue info the three revenue fields are left out, not sent as null.
        if (revenueInfo != null) {
            data.put("revenue", revenueInfo.revenue);
            data.put("precision", revenueInfo.precision);
            data.put("countryCode", revenueInfo.countryCode);
        }
        // The answer has the shape {"code":0,"msg":"success","data":{"adType":...}}; a null
        // callback falls back to the engine channel.
        GameBridge.nativeCallGame(callback, logEvent, JsonResults.data(data));
    }
}
