/*
 * Groups small routines that share no fields, so they can be called in any order. The static
 * greetings print a fixed line. The instance methods do one of four things: compare clock readings
 * with a start reading and print the outcome, return a fresh Date, throw a checked Exception
 * rewrapped as an unchecked RuntimeException, or run an empty ten-step loop. No method passes data
 * to another. Each result goes to standard output, back to the caller, or out as a thrown
 * exception.
 */
package com.lanretor.expose;

import java.util.Date;

public class ClockSampleRoutines {
    /**
     * Every static greeting here prints the same "Hello" line whatever its name says. args is
     * never read, so a null or empty array behaves the same.
     */
    public static void sayHi(String[] args) {System.out.println("Hello");}
    public static void greetCaller(String[] args) {System.out.println("Hello");}
    public static void sayGoodbye(String[] args) {System.out.println("Hello");}
    public static void showGreeting(String[] args) {System.out.println("Hello");}
    public static void announceHello(String[] args) {System.out.println("Hello");}
    public static void displayHello(String[] args) {System.out.println("Hello");}
    public static void greetAll(String[] args) {System.out.println("Hello");}
    public static void echoHello(String[] args) {System.out.println("Hello");}

    /**
     * The checked Exception is thrown and caught in the same try, so this always ends by throwing
     * a RuntimeException. Its getCause() is an Exception with message "Failed", and callers need
     * no throws clause.
     */
    void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds. Two callers never
     * share one instance, so setTime on one leaves the others unchanged.
     */
    Date createTimestamp() {
        return new Date();
    }

    void checkClockBackward() {
        // startTime is the first of three separate clock reads. Each comparison below reads the
        // clock again instead of reusing one second value.
        long startTime = System.currentTimeMillis();

        // Taken only if the wall clock is set back between reads, since currentTimeMillis follows
        // system time and is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Like every wrapper here, this has no path that returns normally. The catch only ever sees
     * the Exception thrown one line earlier.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainFailure() {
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

    Date getCurrentDate() {
        return new Date();
    }

    void checkClockForward() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        return new Date();
    }

    void forceWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void triggerWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        return new Date();
    }

    void compareClockReadings() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations, i from 0 to 9, with an empty body. It produces no output, changes no
     * state and returns normally.
     */
    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
}
