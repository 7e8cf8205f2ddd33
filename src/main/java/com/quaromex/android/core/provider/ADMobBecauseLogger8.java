/*
 * Collects stand-alone helpers with no fields: greeting printers, wall-clock comparisons, empty
 * loops, Date factories and methods that always throw. Each is independent of the others, so they
 * may be called in any order.
 */
package com.quaromex.android.core.provider;

import java.util.Date;

/**
 * Always throws a RuntimeException whose cause is a checked Exception with message "Failed". The
 * catch converts the checked type, so the method needs no throws clause.
 */
public class ADMobBecauseLogger8 {void throwUseFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
/**
 * The args array is never read, so null or empty input is accepted and the output is always
 * "Hello" plus a line separator.
 */
public static void printHelloOne(String[] args) {
		System.out.println("Hello");}
public static void printHelloTwo(String[] args) {
		System.out.println("Hello");}
public static void printHelloThree(String[] args) {
		System.out.println("Hello");}
	void spinLoopGenerate() {
		for (int i = 0; i < 10; i++) {}}
public static void printHelloFour(String[] args) {
		System.out.println("Hello");}
	void checkClockAttack(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void throwDeleteFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	/**
	 * Each call returns a new mutable Date set to the current time in milliseconds, so changing
	 * one result affects no other caller.
	 */
	Date createDateMin(){return new Date();}
	void throwModifyFailure(){try {throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}
	Date createDateRelease(){return new Date();}
	void checkClockEncrypt(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void checkClockUse(){long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime){System.out.println("Time travelling, woo hoo!");}else if (System.currentTimeMillis() == startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}
	void spinLoopSwitch() {
		for (int i = 0; i < 10; i++) {}}
	void spinLoopWith() {
		for (int i = 0; i < 10; i++) {}}
}
