/*
 * Collects independent methods with no fields: static methods that print "Hello" and ignore their
 * argument, clock checks that print one of three lines, methods that return the current Date,
 * methods that always throw, and empty ten-step loops.
 */
package com.xl;

import java.util.Date;

public class ADMobLaterData5 {

    /**
     * args is never read, so null or empty arrays behave alike; the eight static methods after
     * this one are identical.
     */
    public static void closeAd(String[] args) {
        System.out.println("Hello");
    }

    public static void closeBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void detachInterstitial(String[] args) {
        System.out.println("Hello");
    }

    public static void getRewardState(String[] args) {
        System.out.println("Hello");
    }

    public static void measureLatency(String[] args) {
        System.out.println("Hello");
    }

    public static void openSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void restartRewardVideo(String[] args) {
        System.out.println("Hello");
    }

    public static void resumeGame(String[] args) {
        System.out.println("Hello");
    }

    public static void uploadLog(String[] args) {
        System.out.println("Hello");
    }

    void detachClockCheck() {
        // The first branch needs a later read to be earlier than now, and the middle one needs the
        // third read to land in the same millisecond as now: with now=500 and both later reads at
        // 500, "Time stood still!" prints.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the call time; the other Date methods in this class do the same.
     */
    Date encryptTimestamp() {
        return new Date();
    }

    Date encryptNow() {
        return new Date();
    }

    Date matchTimestamp() {
        return new Date();
    }

    void matchAdUnit() {
        // The throw is caught immediately and rethrown unchecked with the original as cause, so
        // the method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureBatch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date openTimestamp() {
        return new Date();
    }

    void openFailure() {
        // Same wrapped throw as matchAdUnit.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void queryClockCheck() {
        // Identical to detachClockCheck; stopClockCheck below repeats it again.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date releaseTimestamp() {
        return new Date();
    }

    Date showTimestamp() {
        return new Date();
    }

    Date startTimestamp() {
        return new Date();
    }

    void stopClockCheck() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date unzipTimestamp() {
        return new Date();
    }

    void encryptLoop() {
        // Loops ten times, idx 0 to 9, with no body and no side effect.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void multiLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void queryBatch() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void reloadLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void reloadAllLoop() {
        // Same empty ten-step loop as encryptLoop.
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
