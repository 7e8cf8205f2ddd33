/*
 * Holds independent helpers and no fields, so no state is shared and no call order is required.
 * The static methods print a greeting, the clock checks compare readings of the system wall clock
 * and print the result, and the loops spin with no effect. The Date methods capture the current
 * time, and the failure methods always end by throwing.
 */
package com.quaromex.android.core.provider;

import java.util.Date;

/**
 * Wraps a freshly thrown checked Exception with message "Failed" in a RuntimeException. Callers
 * therefore need no throws clause, always receive the unchecked exception and can read the
 * original through getCause(). The method never returns normally.
 */
public class ADMobAsAdapter5 {void throwBindFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
public static void printHelloOne(String[] args) {
		System.out.println("Hello");}
	/**
	 * Each comparison reads the clock again, so up to three readings are taken. A later reading
	 * below startTime means the wall clock was set back, and a reading equal to it means both fell
	 * in the same millisecond.
	 */
	void checkClockLog(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
public static void printHelloTwo(String[] args) {
		System.out.println("Hello");}
	void spinLoopJump() {
		for (int i = 0; i < 10; i++) {}}
	void throwUploadFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
public static void printHelloThree(String[] args) {
		System.out.println("Hello");}
	void spinLoopMulti() {
		for (int i = 0; i < 10; i++) {}}
	void checkClockReset(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockToast(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	Date createDate(){return new Date();}
	void throwCalculateFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void checkClockToastAgain(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockUnzip(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void throwGlobalFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void throwCompressFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	Date createDateGenerate(){return new Date();}
	void throwReloadFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
}
