/*
 * Holds four static methods that print a greeting, plus instance methods that produce Dates,
 * report which way the system clock moved, throw a wrapped exception and run one empty loop. No
 * state is stored, so calls are independent and order-free.
 */
package com.lanretor;

import java.util.Date;

public class GameAnalyticsOutContext8 {
    /**
     * Prints Hello. The args array is never read.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");

    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");

    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Same single Hello line as the other static methods.
     */
    public static void use(String[] args) {
        System.out.println("Hello");

    }

    /**
     * A new Date holding the time of the call.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * With current = 5000, a later reading of 4999 prints the time-travel line and one of 5001
     * prints the forward line.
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

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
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

    Date currentDate4() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message Failed.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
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

    /**
     * Loop of ten steps with no body.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
