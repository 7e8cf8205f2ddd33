/*
 * Filler methods with no shared state and no links between them: the static ones ignore their
 * arguments and print a fixed line, and the instance ones wrap a checked exception into an
 * unchecked one, return a fresh Date, compare successive clock reads, or run an empty counting
 * loop.
 */
package com.xl;

import java.util.Date;

public class ChartboostAnotherSuccessful4 {
	/**
	 * Ignores args entirely, so a null or empty array still just prints the line; the eight static
	 * methods that follow behave the same way.
	 */
	public static void printHelloDelete(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloEnable(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloLog(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloPurchase(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloReload(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloResume(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloToast(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloUpload(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloUsed(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: each call throws a RuntimeException whose cause is a checked
	 * Exception with the message "Failed", so callers see an unchecked failure.
	 */
	void throwAddFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new Date stamped with the current time at construction; two calls in a
	 * row can hold equal or different milliseconds.
	 */
	Date createDateAdd() {
		return new Date();
	}

	Date createDateBuy() {
		return new Date();
	}

	/**
	 * Reads the clock three times, not twice: the equality test takes its own fresh read. Example:
	 * start 1000, second read 1000 (not earlier), third read 1001, so the method prints the
	 * forward message although the first comparison saw no change. The earlier-than branch can
	 * only run if the wall clock is set back between reads.
	 */
	void checkClockEnable() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same three-read comparison as checkClockEnable; the printed line depends on when the
	 * millisecond boundary falls between reads.
	 */
	void checkClockEnd() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDateMatch() {
		return new Date();
	}

	void throwMissFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockReset() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwRestartFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwResumeFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateSearch() {
		return new Date();
	}

	void throwSearchFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSearch() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockShare() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockShow() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockShowU() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSwitch() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop body is empty, so the method has no result and no side effect beyond the ten
	 * iterations; the other countToTen methods are identical.
	 */
	void countToTenGenerate() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenMax() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenModify() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenMulti() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenMultiAgain() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}
}
