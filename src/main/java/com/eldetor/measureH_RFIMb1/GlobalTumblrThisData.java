/*
 * A field-free class of seven static Hello printers, two methods that always throw, two methods
 * that return a new Date, and three empty ten-step loops, none of which depend on one another.
 */
package com.eldetor.measureH_RFIMb1;

import java.util.Date;

public class GlobalTumblrThisData {

	/**
	 * Prints Hello regardless of args, which may be null.
	 */
	public static void printHello(String[] args) {
		System.out.println ("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println ("Hello");
	}

	public static void printHowdy(String[] args) {
		System.out.println ("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println ("Hello");
	}

	public static void printHi(String[] args) {
		System.out.println ("Hello");
	}

	public static void printHey(String[] args) {
		System.out.println ("Hello");
	}

	public static void printSalutation(String[] args) {
		System.out.println ("Hello");
	}

	/**
	 * Wraps a just-thrown Exception with message Failed in a RuntimeException, so the method never
	 * returns; throwError and raiseFailure behave the same.
	 */
	void throwBind() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date for the current millisecond; readDate is identical.
	 */
	Date currentDate() {
		return new Date();
	}

	Date readDate() {
		return new Date();
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten iterations with an empty body and no side effect, like the two loops below.
	 */
	void spinTenTimes() {
		for(int i = 0; i < 10; i++) {
		}
	}

	void delayTenCycles() {
		for(int __i = 0; __i < 10; __i++) {
		}
	}

	void waitTenTimes() {
		for(int i = 0; i < 10; i++) {
		}
	}
}
