/*
 * Groups unrelated methods with no fields or shared state: static methods that print "Hello",
 * methods that always throw, clock comparisons, Date factories and empty ten-step loops.
 */
package com.xl;

import java.util.Date;

public class ADMobDoNotEncryptor3 {

    /**
     * Ignores args, which may be null, and prints "Hello" on standard output.
     */
    public static void autoRefresh(String[] args) {
        System.out.println("Hello");
    }

    public static void modifyConfigPreview(String[] args) {
        System.out.println("Hello");
    }

    public static void purchaseItem(String[] args) {
        System.out.println("Hello");
    }

    public static void restartGame(String[] args) {
        System.out.println("Hello");
    }

    public static void searchAds(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps the checked Exception "Failed" in a RuntimeException, so every call throws without
     * needing a throws clause.
     */
    void detachAdView() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // Each branch test rereads the clock, so the result rests on separate reads: with
        // now=1000, a reading of 1000 for the less-than test and then 1001 for the equality test
        // prints the third message.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        // A new Date per call, holding the time of the call.
        return new Date();
    }

    void getRemoteConfig() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date jumpTimestamp() {
        return new Date();
    }

    void launchApp() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date maxTimestamp() {
        return new Date();
    }

    /**
     * Same logic as checkClockDrift.
     */
    void multiClockCheck() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void openWindow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void releaseResources() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date showDate() {
        return new Date();
    }

    /**
     * Like detachAdView, this always throws.
     */
    void unzipAssets() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void attachLoop() {
        // idx runs 0 to 9 with an empty body; nothing is read or written.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void endLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void globalLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void requestBatch() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
