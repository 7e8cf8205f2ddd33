/*
 * A class without fields that prints Hello, throws wrapped exceptions, compares clock readings,
 * and returns new Date objects. It also has five loops that count to ten with empty bodies. Each
 * method stands alone, so calls need no order.
 */
package com.eldetor.measureH_RFIMb1;

import java.util.Date;

public class MatchOPPOBecauseShooting {

	/**
	 * Ignores args and prints Hello followed by a line separator.
	 */
	public static void printHello(String[] args) {
		System.out.println ("Hello");
	}

	public static void printHowdy(String[] args) {
		System.out.println ("Hello");
	}

	/**
	 * Ends every call with a RuntimeException whose cause is an Exception with message Failed;
	 * each other throw method here and failWithException work the same way.
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCompress() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The condition reads the clock again instead of reusing one second value, so with reads 7, 8
	 * and 8 the forward line prints, and a wall-clock step backwards between reads gives the first
	 * line; checkClockOrder repeats this.
	 */
	void checkTimeCompress() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwDelete() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call returns a separate Date set to the current time; getNowDate, currentDate,
	 * getSystemDate and nowDate are identical.
	 */
	Date getCurrentDate() {
		return new Date();
	}

	void checkClockOrder() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getNowDate() {
		return new Date();
	}

	void failWithException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwSearch() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate() {
		return new Date();
	}

	Date getSystemDate() {
		return new Date();
	}

	Date nowDate() {
		return new Date();
	}

	/**
	 * Ten passes of an empty loop with a local counter, leaving all state as it was; the four
	 * loops below do the same.
	 */
	void pauseTenCycles() {
		for(int loop = 0; loop < 10; loop++) {
		}
	}

	void delayTenCycles() {
		for(int __i = 0; __i < 10; __i++) {
		}
	}

	void spinTenTimes() {
		for(int cycle = 0; cycle < 10; cycle++) {
		}
	}

	void idleTenCycles() {
		for(int __n = 0; __n < 10; __n++) {
		}
	}

	void waitTenTimes() {
		for(int counter = 0; counter < 10; counter++) {
		}
	}
}
