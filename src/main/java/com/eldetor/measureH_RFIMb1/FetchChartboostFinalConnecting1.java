/*
 * A class with no fields, holding static Hello printers, methods that end by throwing, clock
 * comparisons, methods that return a new Date, and ten-step loops with empty bodies; no method
 * depends on another, so any call order works.
 */
package com.eldetor.measureH_RFIMb1;

import java.util.Date;

public class FetchChartboostFinalConnecting1 {

	/**
	 * Prints Hello whatever args holds, null included.
	 */
	public static void printYo(String[] args) {
		System.out.println ("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println ("Hello");
	}

	/**
	 * Each test reads the clock anew instead of reusing one value, so with reads 5, 5 and 6 both
	 * tests fail and the forward line prints; checkTimeDirection behaves the same.
	 */
	void compareTimeWithStart() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends in a RuntimeException wrapping an Exception with message Failed, so code after a
	 * call to this method is reached only if the exception is caught; the other throw methods here
	 * match it.
	 */
	void throwAuto() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwAutoTask() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a fresh Date at the current millisecond on each call, as currentDateTime and
	 * getTimestamp also do.
	 */
	Date currentDate() {
		return new Date();
	}

	void throwModify() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwMulti() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateTime() {
		return new Date();
	}

	void throwQuery() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp() {
		return new Date();
	}

	/**
	 * Counts from 0 to 9 with an empty body and returns with no state changed; idleTenCycles is
	 * the same.
	 */
	void waitTenTimes() {
		for(int __loop = 0; __loop < 10; __loop++) {
		}
	}

	void idleTenCycles() {
		for(int __delay = 0; __delay < 10; __delay++) {
		}
	}
}
