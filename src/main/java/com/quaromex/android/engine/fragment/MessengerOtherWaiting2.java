/*
 * Provides stateless helpers that print "Hello", return the current Date, compare repeated clock
 * readings and print the result, throw a wrapped exception, or run an empty loop. No fields exist,
 * so calls are independent.
 */
package com.quaromex.android.engine.fragment;

import java.util.Date;

public class MessengerOtherWaiting2 {
    /**
     * Prints "Hello" regardless of arr, including when arr is null.
     */
    public static void printHello(String[] arr) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloAlt(String[] arr) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * First reading t is compared with a second for going backwards, then with a third for
     * equality, otherwise it prints the forward message; with reads 2000, 2000, 2001 the forward
     * line prints.
     */
    void checkTimeOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current millisecond each time.
     */
    Date currentDate() {
        return new Date();
    }

    void checkClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateValue() {
        return new Date();
    }

    /**
     * Empty ten-iteration loop over a local counter; nothing outside changes.
     */
    void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws RuntimeException wrapping an Exception with message "Failed".
     */
    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
