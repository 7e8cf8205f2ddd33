/*
 * Holds stateless routines of five kinds: fixed-text greetings, clock checks that print how later
 * readings compare with a start reading, Date factories, methods that always throw a wrapped
 * failure, and empty ten-step loops. With no fields, calls do not affect one another and their
 * order does not matter.
 */
package com.lanretor.expose;

import java.util.Date;

public class DateSampleRoutines {
    /**
     * Prints "Hello" whatever the method name; args is ignored, so null is accepted.
     */
    public static void sayHi(String[] args) {System.out.println("Hello");}
    public static void sayGoodbye(String[] args) {System.out.println("Hello");}
    public static void printWelcome(String[] args) {System.out.println("Hello");}
    public static void showGreeting(String[] args) {System.out.println("Hello");}
    public static void announceHello(String[] args) {System.out.println("Hello");}
    public static void echoHello(String[] args) {System.out.println("Hello");}

    /**
     * Returns a new Date set to the current time. Every call yields a distinct instance, so
     * mutating one does not affect the others.
     */
    Date currentDate() {
        return new Date();
    }

    void compareClockToStart() {
        // The clock is read once here and again inside each condition, so the two comparisons use
        // different readings.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The local catch turns the checked Exception into an unchecked RuntimeException carrying it
     * as the cause. The method therefore always throws and needs no throws clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockOrder() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSameInstant() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    Date fetchDate() {
        return new Date();
    }

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts 0 to 9 with an empty body and has no observable effect.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void stepTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    void tickTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    void runTenSteps() {
        for (int i = 0; i < 10; i++) {}
    }

    void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
}
