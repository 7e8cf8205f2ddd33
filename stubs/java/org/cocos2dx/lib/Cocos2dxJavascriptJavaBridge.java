/*
 * Stand-in for the Cocos2d-x engine's JS bridge (the engine is not part of this project). It
 * "evaluates" the JS the app sends to the game by printing it and keeping it for the game console.
 */
package org.cocos2dx.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cocos2dxJavascriptJavaBridge {

    /**
     * Every script the app has sent to the game, oldest first.
     */
    public static final List<String> evaluated = new CopyOnWriteArrayList<>();

    public static int evalString(String script) {
        // Stores and prints the script, runs no JavaScript, always returns 0.
        evaluated.add(script);
        System.out.println("[engine] evalString " + script);
        return 0;
    }
}
