/*
 * Holds stateless routines: greetings that print "Hello", clock checks, Date factories, throwers
 * of a wrapped failure, and empty ten-step loops. The clock checks each capture a start reading
 * and then read the clock twice more. The first comparison tests for a backward jump, the second
 * for an unchanged millisecond, and anything else counts as forward motion. No field links the
 * methods, so they can run in any order.
 */
package com.lanretor.expose;

import java.util.Date;

public class TimeSampleRoutines {
    /**
     * Prints "Hello" regardless of the name; args is unused and may be null.
     */
    public static void sayHi(String[] args) {System.out.println("Hello");}
    public static void sayGoodbye(String[] args) {System.out.println("Hello");}
    public static void greetUser(String[] args) {System.out.println("Hello");}

    /**
     * The checked Exception never leaves the method as such. The catch rethrows it as the cause of
     * a RuntimeException, so every call throws an unchecked exception with getCause() message
     * "Failed".
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct Date stamped with the current millisecond, so callers may
     * mutate their copy freely.
     */
    Date createDate() {
        return new Date();
    }

    void checkClockDirection() {
        // startTime is fixed here; the comparisons below each take their own new reading rather
        // than one shared value.
        long startTime = System.currentTimeMillis();

        // True only if system time is set back between the two reads, because currentTimeMillis
        // tracks the wall clock.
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

    void chainFailure() {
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

    void compareClockToStart() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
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

    Date readDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void forceWrappedFailure() {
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

    void inspectClockRate() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    /**
     * Ten passes, i from 0 to 9, with an empty body; returns with no effect.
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

    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    void stepTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    void waitTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    void tickTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
}
