/*
 * Collects stand-alone helpers: static methods print one fixed line, Date methods return the
 * current time, clock methods compare repeated System.currentTimeMillis readings and print the
 * outcome, failure methods always throw a wrapped exception, and idle loops count to ten with no
 * body. With no fields, nothing is shared between calls and any order works.
 */
package com.quaromex.android.engine.fragment;

import java.util.Date;

public class InstagramBelongConnecting4 {
    /**
     * Writes "Hello" plus a line separator to System.out; arr is never read, so null or empty
     * arrays give the same output.
     */
    public static void printHello(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloAlt(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date set to the moment of the call; repeated calls yield separate objects.
     */
    Date newDateValue() {
        return new Date();
    }

    /**
     * Reads the clock once into t, then reads it again for the less-than test and a third time for
     * the equality test. Since readings can advance between tests, t=500 with later reads 500 and
     * 501 prints the forward message rather than the stood-still one.
     */
    void reportTimeProgress() {
        long t = System.currentTimeMillis();
        // Only true if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical comparison to reportTimeProgress.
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
     * Throws every time: the inner Exception is wrapped so callers face an unchecked
     * RuntimeException whose cause has message "Failed".
     */
    void wrapFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date per call, as in newDateValue.
     */
    Date createDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading clock test as reportTimeProgress.
     */
    void checkTimeSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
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

    /**
     * Same three-reading clock test; the equality branch prints only when the second and third
     * reads both match t.
     */
    void judgeTimeStill() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
     * Same clock comparison as reportTimeProgress.
     */
    void checkClockOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date dateSnapshot2() {
        return new Date();
    }

    Date dateSnapshot() {
        return new Date();
    }

    Date timestampNow() {
        return new Date();
    }

    /**
     * Like wrapFailureOne, this never completes normally.
     */
    void wrapFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loop counter i stays local and the body is empty, so the method returns after ten iterations
     * with no effect on state.
     */
    void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
