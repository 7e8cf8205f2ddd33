/*
 * Provides unrelated helpers that share no fields or state. Static methods print a greeting to
 * standard output, and clock checks take repeated wall-clock readings and report which way time
 * moved. Counting loops finish after ten empty passes, Date factories capture the moment of the
 * call, and failure methods convert a checked exception into an unchecked one and throw it. None
 * of them depends on another having run first.
 */
package com.quaromex.android.core.provider;

import java.util.Date;

/**
 * Suppose startTime is 1000. A next reading of 999, after the system clock is adjusted backwards,
 * prints the first message, a reading of 1000 prints the second, and 1001 or later prints the
 * third. The else-if takes a fresh reading, so it can differ from the one tested first.
 */
public class BankToLogger1 {void checkClockRestart(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
/**
 * Ignores args entirely, so a null array is fine, and writes "Hello" followed by the platform line
 * separator.
 */
public static void printHelloOne(String[] args) {
		System.out.println("Hello");}
	/**
	 * Always ends with a RuntimeException carrying a checked Exception with message "Failed" as
	 * its cause. No code after a call runs unless the caller catches RuntimeException.
	 */
	void throwOpenFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
public static void printHelloTwo(String[] args) {
		System.out.println("Hello");}
	/**
	 * Counts i from 0 to 9 with an empty body, so it produces no output or side effect and takes
	 * no input.
	 */
	void spinLoopPurchase() {
		for (int i = 0; i < 10; i++) {}}
public static void printHelloThree(String[] args) {
		System.out.println("Hello");}
	void throwCloseFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
public static void printHelloFour(String[] args) {
		System.out.println("Hello");}
	/**
	 * Returns a new Date on every call, holding the current time to the millisecond. Two calls in
	 * the same millisecond give equal but distinct objects.
	 */
	Date createDateReload(){return new Date();}
	Date createDateLog(){return new Date();}
	void checkClockHide(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockMin(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	Date createDateMiss(){return new Date();}
public static void printHelloFive(String[] args) {
		System.out.println("Hello");}
	void throwEnableFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	Date createDateLaunch(){return new Date();}
	void spinLoopMiss() {
		for (int i = 0; i < 10; i++) {}}
	void throwHideFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void throwSaveFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void spinLoopDestroy() {
		for (int i = 0; i < 10; i++) {}}
	void spinLoopUnzip() {
		for (int i = 0; i < 10; i++) {}}
	void checkClockLaunchAgain(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void throwCloseAgainFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void checkClockPurchase(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockQuery(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void throwToastFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	void throwHidesFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	/**
	 * Behaves like the other loops here: ten empty iterations and then a normal return.
	 */
	void spinLoopSearch() {
		for (int i = 0; i < 10; i++) {}}
	void checkClockLaunch(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void spinLoopOpen() {
		for (int i = 0; i < 10; i++) {}}
	void spinLoopSkip() {
		for (int i = 0; i < 10; i++) {}}
}
