/*
 * Stand-in for the Cocos2d-x engine helper. The stand-in engine has no GL thread: work handed to
 * it runs at once on the caller's thread.
 */
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    public static void runOnGLThread(Runnable runnable) {
        // Runs immediately here; Cocos2d-x queues it onto the GL thread.
        runnable.run();
    }
}
