/*
 * Engine modes, parsed leniently from config text.
 */
package gamesdk.core.plugin.runtime.mode;

/**
 * The engine the game runs on, named by the bridge config's "engine".
 */
public enum AdMode {
    Cocos,
    Flutter;

    /**
     * @return the mode named (case aside), Cocos when none is
     */
    public static AdMode of(String engine) {
        // Null or unknown names fall back to Cocos; "flutter" gives Flutter.
        for (AdMode mode : values()) {
            if (mode.name().equalsIgnoreCase(engine)) {
                return mode;
            }
        }
        return Cocos;
    }
}
