/*
 * Gathers two static greeting methods, five methods that always throw a RuntimeException wrapping
 * an Exception, four clock-direction checks, ten Date factories and five empty loops. Without
 * fields, the methods keep no shared state and impose no call order. Each method stands alone, so
 * editing one cannot affect another.
 */
package com.lanretor;

import java.util.Date;

public class GameAnalyticsMoreContent3 {
    /**
     * Prints Hello once per call and does not read args.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Same output as greet: one Hello line whatever is passed.
     */
    public static void enable(String[] args) {
        System.out.println("Hello");

    }

    /**
     * The try block always throws, so the catch always runs. The caller gets a RuntimeException
     * whose cause has the message Failed.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the first clock reading with later ones. Equal readings are common because
     * millisecond resolution often cannot separate two calls made back to back.
     */
    void checkClockDirection() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the present moment on each call.
     */
    Date currentDate() {
        return new Date();
    }

    void checkClockDirection2() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection3() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Another independent Date factory. No instance is cached or reused between calls.
     */
    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Wraps the caught Exception, so stack traces show both the RuntimeException and its cause.
     */
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection4() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Returns a new Date. Mutating it with setTime leaves later results unaffected.
     */
    Date currentDate10() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, the same as spinIdle.
     */
    void spinIdle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
