/*
 * Bundles helper methods that share nothing and never call one another. It has five Date factories
 * that each return the time of the call, static methods printing "Hello", empty ten-step loops,
 * throwers that turn a checked "Failed" exception into an unchecked one, and clock probes that
 * print a verdict from repeated readings.
 */
package com.welbedor.android;

import java.util.Date;

public class Microsoft2JSON6 {
    /**
     * Returns a new Date on every call, so callers never share one instance between calls.
     */
    Date getClock() {
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        return new Date();
    }

    /**
     * Ignores args entirely, so any array, empty or null, yields the same "Hello" line.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void forceFailure() {
        // The catch converts the checked exception into a RuntimeException carrying it as the
        // cause, so the method always throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        // Since each condition reads the clock anew, the start value is compared with two separate
        // later values. A start of 2000 followed by reads of 2000 and 2001 prints the last
        // message.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    Date getCurrentDate() {
        return new Date();
    }

    Date getDateValue() {
        return new Date();
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the method has no effect beyond counting to ten.
     */
    void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
