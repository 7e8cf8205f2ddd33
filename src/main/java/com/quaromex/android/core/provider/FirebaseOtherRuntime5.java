/*
 * Gathers independent helpers without fields. Some print a fixed greeting, some read the wall
 * clock two or three times and print whether it went back, stayed or advanced, and some run empty
 * ten-step loops. Others return fresh Date objects or always throw an unchecked exception. Calls
 * share nothing and can happen in any order.
 */
package com.quaromex.android.core.provider;

import java.util.Date;

/**
 * Returns a new Date stamped with the current time to the millisecond, so each result can be
 * changed without affecting others.
 */
public class FirebaseOtherRuntime5 {Date createDateNew(){return new Date();}
public static void printHelloOne(String[] args) {
		System.out.println("Hello");}
	/**
	 * Throws a checked Exception with message "Failed", catches it at once and rethrows it inside
	 * a RuntimeException. The method therefore always fails with an unchecked exception whose
	 * getCause() holds the original.
	 */
	void throwAddFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void throwOpenFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	Date createDateRequest(){return new Date();}
	/**
	 * Reads the clock into startTime, then rereads it for each comparison. A smaller value prints
	 * the first message, an equal value within the same millisecond prints the second, and
	 * anything larger prints the third.
	 */
	void checkClockNew(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockGlobal(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockToast(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	/**
	 * Loops ten times, i from 0 to 9, with an empty body and no result.
	 */
	void spinLoopStart() {
		for (int i = 0; i < 10; i++) {}}
	void throwStopFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
public static void printHelloTwo(String[] args) {
		System.out.println("Hello");}
	void throwCloseFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void checkClockQuery(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void spinLoopBuy() {
		for (int i = 0; i < 10; i++) {}}
	void spinLoopLoad() {
		for (int i = 0; i < 10; i++) {}}
	void throwDeleteFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	Date createDateBind(){return new Date();}
public static void printHelloThree(String[] args) {
		System.out.println("Hello");}
	void spinLoopEnd() {
		for (int i = 0; i < 10; i++) {}}
	void spinLoopDestroy() {
		for (int i = 0; i < 10; i++) {}}
	Date createDateShares(){return new Date();}
}
