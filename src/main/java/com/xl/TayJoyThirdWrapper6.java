/*
 * Holds independent helpers with no shared state. Several static methods print the same fixed
 * greeting. Instance methods compare one clock reading against later readings, throw a wrapped
 * exception, count through empty loops, or return a new Date. No method calls another.
 */
package com.xl;

import java.util.Date;

public class TayJoyThirdWrapper6 {


    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        try {
            // The checked exception never leaves this method. It is wrapped, so the caller always
            // receives a RuntimeException whose cause has the message "Failed".
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void reportTimeFlow() {
        // This single reading is the reference. Each condition below reads the clock again, so the
        // two comparisons may see different values.
        long currentTime = System.currentTimeMillis();

        // True only if the wall clock moved backwards after the reference was taken. For example,
        // a reference of 1000 and a read of 998 prints this.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Both reads landing in the same millisecond, for example 1000 and 1000, print this.
            // Any later value reaches the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void printTimeFlow() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop() {
        // Ten iterations, 0 through 9, with an empty body, so nothing changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void logTimeFlow() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowH() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate2() {
        // Returns a fresh Date stamped with the time of the call.
        return new Date();
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
