/*
 * Contains independent helpers without fields: greeting printers, failure methods that always
 * throw an unchecked exception, and Date factories for the current time. It also has clock checks
 * that print how later wall-clock readings compare with a first one, and empty ten-step loops.
 * Nothing is shared, so calls may come in any order.
 */
package com.quaromex.android.core.provider;

import java.util.Date;

public class GooglePlayOtherItem7 {
public static void printHelloOne(String[] args) {
		System.out.println("Hello");}
	/**
	 * Wraps a checked Exception with message "Failed" in a RuntimeException and throws it. Every
	 * call therefore ends with that exception, and getCause() returns the original.
	 */
	void throwAutoFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void throwAddFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
public static void printHelloTwo(String[] args) {
		System.out.println("Hello");}
	void throwModifyFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	/**
	 * Returns a new Date set to the current time, so callers may change it freely.
	 */
	Date createDateDelete(){return new Date();}
	void spinLoopMatch() {
		for (int i = 0; i < 10; i++) {}}
	/**
	 * Rereads the clock in each condition. A value below startTime means the wall clock moved
	 * backwards, an equal value means the same millisecond, and a larger one means time advanced.
	 */
	void checkClockAuto(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	Date createDateRestart(){return new Date();}
	void checkClockDelete(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	Date createDateGenerate(){return new Date();}
	void checkClockGlobal(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockGenerate(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void throwWithFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void throwShowFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void throwMeasureFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	/**
	 * Iterates ten times, i from 0 to 9, doing nothing in the body.
	 */
	void spinLoopMax() {
		for (int i = 0; i < 10; i++) {}}
	void spinLoopWith() {
		for (int i = 0; i < 10; i++) {}}
}
