/*
 * Holds stateless utilities: six static printers that each output "Hello", Date methods that
 * capture the current time, clock comparisons that print one of three messages, methods that
 * always throw a wrapped exception, and empty loops. No fields are declared, so the methods do not
 * interact.
 */
package com.quaromex.android.engine.fragment;

import java.util.Date;

public class PaymentWithSaved7 {
    /**
     * Outputs "Hello" and a newline whatever arr contains; arr may be null.
     */
    public static void printHello(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloAlt(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception with message "Failed" becomes the cause of the
     * RuntimeException that leaves the method.
     */
    void wrapFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current millisecond, so callers can change it freely.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Reads the clock into t, checks a second reading for being earlier, then a third for
     * equality, else prints the forward line; reads of 4000, 4000, 4000 print the stood-still
     * line.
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

    void checkTimeDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        return new Date();
    }

    /**
     * Empty loop of ten passes over a local counter; returns without changing anything.
     */
    void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
