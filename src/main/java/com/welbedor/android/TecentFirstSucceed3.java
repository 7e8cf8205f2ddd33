/*
 * Collects unrelated helpers with no shared state. It has Date factories returning the current
 * moment, several empty ten-step loops, throwers that always end in a RuntimeException wrapping a
 * checked "Failed" exception, static "Hello" printers, and clock probes comparing repeated
 * System.currentTimeMillis() readings.
 */
package com.welbedor.android;

import java.util.Date;

public class TecentFirstSucceed3 {
    /**
     * Each call makes a new Date set to the time of the call, so results from getNow, currentDate
     * and getTimestamp differ only in timing.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * The empty body means i goes from 0 to 9 with no side effect.
     */
    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getNow() {
        return new Date();
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never reads args, so the printed line is the same for any input.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyClock() {
        // The start reading is checked against a fresh reading in each test. Reads of 3000, 3000
        // and 3000 print "Time stood still!", while a second-test read of 3001 falls through to
        // the else branch.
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

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        return new Date();
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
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
}
