/*
 * Groups unrelated methods with no fields: eight Date factories, five methods that always throw a
 * wrapped "Failed" exception, two clock checks and three empty loops.
 */
package com.xl;

import java.util.Date;

public class BankUpUtil3 {

    Date attachTimestamp() {
        // Returns a new Date for the call time; the seven other Date methods here behave the same.
        return new Date();
    }

    void bindUploadTask() {
        try {
            // Caught and wrapped at once, so callers get an unchecked RuntimeException with the
            // "Failed" Exception as cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bindFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fetchUploadToken() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void globalClockCheck() {
        // Three clock reads decide the branch: readings of 10, 10 and 10 print "Time stood
        // still!", while a later third read prints the forward message.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date manageDate() {
        return new Date();
    }

    Date newTimestamp() {
        return new Date();
    }

    Date releaseDate() {
        return new Date();
    }

    Date resumeDate() {
        return new Date();
    }

    void saveFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date saveTimestamp() {
        return new Date();
    }

    Date saveCurrentDate() {
        return new Date();
    }

    void searchUploadQueue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void startClockCheck() {
        // Same three-way test as globalClockCheck.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date switchTimestamp() {
        return new Date();
    }

    void generateLoop() {
        // Ten empty iterations, idx 0 to 9; nothing else happens.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void jumpUploadBatch() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void openUploadBatch() {
        // Same empty loop as generateLoop.
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
