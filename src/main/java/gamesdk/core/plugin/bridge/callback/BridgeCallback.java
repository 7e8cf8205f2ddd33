package gamesdk.core.plugin.bridge.callback;

/**
 * The channel through which native code answers the game.
 */
public interface BridgeCallback {

    /**
     * @param name   the game-side callback name
     * @param result the JSON answer
     */
    void nativeCallGame(String name, String result);
}
