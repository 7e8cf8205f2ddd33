/*
 * Pairs two static greeting methods with instance methods that check the direction of the system
 * clock, create Dates, wrap a checked exception in an unchecked one, and loop idly. No fields
 * exist, so the methods share nothing and can run in any order. None depends on another's result.
 */
package com.lanretor;

import java.util.Date;

public class GameAnalyticsWithDownloading {
    /**
     * Prints Hello. The args array is ignored, so any value works.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Same output as greet.
     */
    public static void select(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Compares a first millisecond reading with later readings and prints one of three lines. Only
     * a wall clock set backwards can make a later reading smaller.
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

    /**
     * Each call creates a separate Date for the current moment.
     */
    Date currentDate() {
        return new Date();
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
     * The checked Exception never leaves the method unwrapped, so callers need no throws clause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour: every call ends in a RuntimeException with the message java.lang.Exception:
     * Failed.
     */
    void throwWrapped2() {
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

    Date currentDate2() {
        return new Date();
    }

    void checkClockDirection5() {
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
     * Counts i from 0 to 9 and does nothing else.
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

    /**
     * Same ten empty iterations as spinIdle.
     */
    void spinIdle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
