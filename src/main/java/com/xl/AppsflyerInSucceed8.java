/*
 * Holds unrelated methods with no fields: two that always throw, seven clock checks that print one
 * of three lines, two Date factories and four empty ten-step loops.
 */
package com.xl;

import java.util.Date;

public class AppsflyerInSucceed8 {

    void calculateRevenue() {
        // The Exception is created and caught in the same method and rethrown as a
        // RuntimeException, so every call throws with "Failed" as the cause's message.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date deleteDate() {
        // Each call allocates a separate Date for the moment of the call.
        return new Date();
    }

    void enableClockCheck() {
        // Only now is kept; the two tests read the clock again, so with now=2000 and later reads
        // of 2001 and 2001, neither of the first tests passes and the third message prints.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void hideClockCheck() {
        // Same comparison as enableClockCheck; the other clock methods here repeat it.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void matchFailure() {
        // Like calculateRevenue, this never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void queryClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void queryEventClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void requestClockCheck() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date selectDate() {
        // Identical to deleteDate.
        return new Date();
    }

    void testClockCheck() {
        // testClockCheck repeats the three-branch clock test unchanged.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void unzipClockCheck() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureEventLatency() {
        // idx counts 0 to 9 with an empty body; the method has no observable effect.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void modifyEventBatch() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void shareEvent() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void useEventBatch() {
        // Last of four identical empty loops.
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
