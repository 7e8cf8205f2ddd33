/*
 * Offers three static greeting methods and instance methods that create Dates for the present
 * moment, check which way the system clock moved between readings, wrap a checked exception in an
 * unchecked one, and loop without work. No fields exist, and no method calls another, so call
 * order never matters.
 */
package com.lanretor;

import java.util.Date;

public class BankFromSucceed4 {
    /**
     * Writes Hello to standard output. The args array is not consulted.
     */
    public static void query(String[] args) {
        System.out.println("Hello");

    }

    public static void release(String[] args) {
        System.out.println("Hello");

    }

    public static void skip(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Returns a fresh Date that holds the milliseconds since the epoch at the moment it is built.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With current = 1000, a second reading of 999 prints the time-travel line. A reading of 1000
     * leads on to the equality test, and 1001 prints the forward line.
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

    /**
     * The RuntimeException thrown here has the caught Exception as its cause, so
     * getCause().getMessage() returns Failed.
     */
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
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

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
     * Ten empty iterations. Its only effect is the time they take.
     */
    void spinIdle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
