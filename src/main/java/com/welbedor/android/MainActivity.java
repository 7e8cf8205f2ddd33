/*
 * Hooks the game activity's lifecycle so the native game side hears about back presses, pause and
 * resume. New intents reach every registered activity proxy, and each touch is reported to the
 * touch-detection utility before normal dispatch.
 */
package com.welbedor.android;

import android.content.Intent;
import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import gamesdk.core.common.base.manager.ActivityProxyManager;
import gamesdk.core.common.base.proxy.BaseActivityProxy;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;

public class MainActivity extends AppActivity {

    @Override
    public void onBackPressed() {
        // The game is told before super runs, because the default back handling can finish the
        // activity.
        nativeCallGame("onBackPressed", "");
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        List<BaseActivityProxy> proxies = ActivityProxyManager.getInstance().getProxies();
        // Skips forwarding when the manager returns null or an empty list.
        if (proxies != null && !proxies.isEmpty()) {
            for (BaseActivityProxy proxy : proxies) {
                proxy.onNewIntent(MainActivity.this, intent);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        nativeCallGame("onCocosPause", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        nativeCallGame("onCocosResume", "");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.activityOnTouch("org.coco2dx", event);
        return super.dispatchTouchEvent(event);
    }
}
