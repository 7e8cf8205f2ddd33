/*
 * Answers whether an active network is connected, and turns connectivity broadcasts into an Rx
 * stream of that answer. The stream emits the state on subscribe, re-checks it on each broadcast,
 * and unregisters its receiver when disposed.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;

public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both count as
        // unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * @return whether the network is available now, then at each change, until disposed
     */
    @SuppressWarnings("deprecation")
    public static Observable<Boolean> observeNetwork(Context context) {
        return Observable.<Boolean>create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(isNetworkAvailable(c));
                }
            };
            // The current state goes out before the receiver is registered, so a subscriber always
            // gets a first value.
            emitter.onNext(isNetworkAvailable(context));
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        }).distinctUntilChanged();
    }
}
