/*
 * Stand-in for the Facebook SDK's settings (m0 as the app calls it): t0(..) turns debug
 * logging on, a(..) adds a logging behavior; a behavior logs when both are on.
 */
package com.facebook;

import java.util.EnumSet;
import java.util.Set;

public final class m0 {

    private static boolean debugEnabled;
    private static final Set<v0> behaviors = EnumSet.noneOf(v0.class);

    private m0() {
    }

    public static void t0(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void a(v0 behavior) {
        behaviors.add(behavior);
    }

    public static boolean isLoggingBehaviorEnabled(v0 behavior) {
        return debugEnabled && behaviors.contains(behavior);
    }
}
