/*
 * Gives seven static entry points that each print the same greeting, eleven methods that always
 * throw an unchecked exception wrapping a checked one, six clock comparisons, two Date factories
 * and five empty loops. The class keeps no fields, so calls share nothing and can happen in any
 * order. None of the methods calls another, so each can be changed on its own.
 */
package com.lanretor;

import java.util.Date;

public class FacebookAsPay6 {
    /**
     * Prints Hello. Whatever args holds, including null, the output does not change.
     */
    public static void bind(String[] args) {
        System.out.println("Hello");

    }

    public static void calculate(String[] args) {
        System.out.println("Hello");

    }

    public static void compress(String[] args) {
        System.out.println("Hello");

    }

    public static void destroy(String[] args) {
        System.out.println("Hello");

    }

    public static void select(String[] args) {
        System.out.println("Hello");

    }

    public static void skip(String[] args) {
        System.out.println("Hello");

    }

    public static void test(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Builds an Exception with the message Failed and rethrows it wrapped. The wrapper's own
     * message comes from the cause's toString, so it reads java.lang.Exception: Failed, and
     * getCause returns the original.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines, chosen by comparing fresh millisecond readings with the
     * first one. A jump back in the wall clock, such as a manual clock change, selects the first
     * line.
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

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Same as throwWrapped. Callers must expect a RuntimeException on every call, never a normal
     * return.
     */
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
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
     * Identical behaviour. Wrapping lets callers avoid declaring or catching the checked
     * Exception.
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date each call. Two calls within the same millisecond give equal but distinct objects.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Throws a RuntimeException with cause message Failed on every call.
     */
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClockDirection, printing one message per call.
     */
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

    void checkClockDirection6() {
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

    /**
     * Loop over i = 0..9 with no body. The method returns with no state changed.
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
     * Same empty ten-step loop as spinIdle.
     */
    void spinIdle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
