/*
 * Wraps the MSA identifier SDK. The constructor starts it with this object as its listener.
 * AppIdsUpdater hears once with supported false and the SDK's code when InitSdk fails at once;
 * otherwise it hears later through OnSupport with code 0.
 */
package app.jsbridge.handlers;

import android.content.Context;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

import java.util.HashMap;

/**
 * Asks the MSA SDK for the device's OAID as soon as it is made; the listener gets the ids.
 */
public class DeviceIdHelper implements IIdentifierListener {

    public interface AppIdsUpdater {
        /**
         * @param ids  "oaid" when the device gave one
         * @param code the SDK's code, 0 when it answered
         */
        void onIdsValid(boolean supported, HashMap<String, String> ids, int code);
    }

    private final AppIdsUpdater listener;

    public DeviceIdHelper(Context context, AppIdsUpdater listener) {
        this.listener = listener;
        int code = MdidSdkHelper.InitSdk(context, true, this);
        // This call can run before the constructor returns, so the listener must be ready when the
        // helper is created.
        if (code != 0) {
            listener.onIdsValid(false, new HashMap<>(), code);
        }
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        HashMap<String, String> ids = new HashMap<>();
        // When unsupported or no supplier is given, the map stays empty. The "oaid" value is
        // whatever the supplier returns.
        if (isSupport && supplier != null) {
            ids.put("oaid", supplier.getOAID());
        }
        listener.onIdsValid(isSupport, ids, 0);
    }
}
