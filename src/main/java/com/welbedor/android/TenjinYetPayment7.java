/*
 * Holds independent helpers that share no fields: throwers that always convert a checked "Failed"
 * exception into a RuntimeException, several methods returning a new Date for the call time,
 * static methods printing "Hello", empty ten-step loops, and clock probes printing a verdict from
 * repeated readings.
 */
package com.welbedor.android;

import java.util.Date;

public class TenjinYetPayment7 {
    void throwFailure() {
        // The method never returns normally, and the unchecked wrapper keeps the original
        // exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        return new Date();
    }

    void inspectClock() {
        // Every condition takes a new clock reading, so the verdict compares the start value with
        // separate later reads rather than one.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        return new Date();
    }

    /**
     * The parameter is unused, so null or empty arrays behave the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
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

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }
}
