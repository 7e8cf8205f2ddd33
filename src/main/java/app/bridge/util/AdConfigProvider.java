/*
 * Converts event parameters into an Android Bundle, from either a map or a list of CustomParam.
 * Both paths go through put, which stores any Number as a double and anything else as its string
 * form, or as a null string.
 */
package app.bridge.util;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.core.model.CustomParam;

/**
 * Turns event params into the Bundle an app event carries: numbers stay numbers, everything else
 * is put as text.
 */
public final class AdConfigProvider {

    private AdConfigProvider() {
    }

    /**
     * @param skipNull true leaves out the keys whose value is null
     */
    public static Bundle toBundle(Map<String, Object> params, boolean skipNull) {
        Bundle bundle = new Bundle();
        // A null map gives an empty Bundle, never null.
        if (params == null) {
            return bundle;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // With skipNull false, a null value is still stored, as a null string under its key.
            if (entry.getValue() != null || !skipNull) {
                put(bundle, entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    public static Bundle paramsToBundle(List<CustomParam> params) {
        Bundle bundle = new Bundle();
        if (params == null) {
            return bundle;
        }
        for (CustomParam param : params) {
            // Bundle keys are unique, so a repeated key keeps the value of its last entry.
            put(bundle, param.key, param.value);
        }
        return bundle;
    }

    private static void put(Bundle bundle, String key, Object value) {
        if (value instanceof Number) {
            // An Integer 3 is stored as 3.0, so readers must use getDouble.
            bundle.putDouble(key, ((Number) value).doubleValue());
        } else {
            bundle.putString(key, value == null ? null : String.valueOf(value));
        }
    }
}
