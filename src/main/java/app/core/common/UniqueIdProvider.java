/*
 * Gives each install one random UUID string, created on the first call and then read back from
 * private SharedPreferences.
 */
package app.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UniqueIdProvider {

    private static final String PREFS = "unique_id";
    private static final String KEY = "id";

    private UniqueIdProvider() {
    }

    /**
     * @return this install's id: made once, then kept in the app's preferences
     */
    public static synchronized String getUniqueId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Being synchronized keeps two threads in this process from each creating a different id.
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the id for the next call.
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
