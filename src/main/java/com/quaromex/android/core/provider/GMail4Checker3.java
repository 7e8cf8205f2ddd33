/*
 * Offers independent helpers that keep no fields or shared state. Static methods print a greeting,
 * and clock checks compare later wall-clock readings against a first one and print one of three
 * messages. Empty loops run ten times, Date methods return the current time, and failure methods
 * always throw a RuntimeException wrapping a checked one. They can be called in any order.
 */
package com.quaromex.android.core.provider;

import java.util.Date;

public class GMail4Checker3 {
/**
 * Never reads args, so any array, including null, gives the same output: "Hello" and a line
 * separator.
 */
public static void printHelloOne(String[] args) {
		System.out.println("Hello");}
	/**
	 * Takes startTime, then reads the clock again in each condition. For example, with startTime
	 * 5000, a reading of 4998 after the clock is set back prints the first message. Readings of
	 * 5000 print the second, and 5001 prints the third. The second condition rereads the clock, so
	 * it can see a different value from the first.
	 */
	void checkClockShares(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockAuto(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
public static void printHelloTwo(String[] args) {
		System.out.println("Hello");}
	/**
	 * Runs i from 0 to 9 with an empty body, with no output and no effect on any state.
	 */
	void spinLoopMeasure() {
		for (int i = 0; i < 10; i++) {}}
	void spinLoopMiss() {
		for (int i = 0; i < 10; i++) {}}
	void spinLoopStart() {
		for (int i = 0; i < 10; i++) {}}
	void checkClockNew(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockBind(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockRelease(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockObtain(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	/**
	 * Always fails: the checked Exception with message "Failed" is caught and rethrown as a
	 * RuntimeException, so callers need no throws clause and can reach the original through
	 * getCause().
	 */
	void throwDetachFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	Date createDateManage(){return new Date();}
	void throwCompressFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
public static void printHelloThree(String[] args) {
		System.out.println("Hello");}
	/**
	 * Each call returns a new Date holding the time of the call, so results are never shared
	 * between callers.
	 */
	Date createDateRequest(){return new Date();}
public static void printHelloFour(String[] args) {
		System.out.println("Hello");}
	void checkClockReset(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
}
