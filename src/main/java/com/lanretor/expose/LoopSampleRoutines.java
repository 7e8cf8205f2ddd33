/*
 * Holds three kinds of routine: static greetings that print "Hello" and ignore args, throwers that
 * always end in a RuntimeException wrapping a checked Exception, and empty ten-step loops. There
 * are no fields, so call order does not matter.
 */
package com.lanretor.expose;

public class LoopSampleRoutines {
    public static void sayHi(String[] args) {System.out.println("Hello");}
    public static void greetUser(String[] args) {System.out.println("Hello");}
    public static void printWelcome(String[] args) {System.out.println("Hello");}

    void raiseWrappedError() {
        try {
            // The catch block receives the Exception just thrown, so no path returns normally.
            // getCause() on the escaping RuntimeException yields it with message "Failed".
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

    /**
     * Counts i from 0 to 9 with nothing in the body, then returns.
     */
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    void waitTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
}
