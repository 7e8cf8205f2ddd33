/*
 * Filler methods with no fields and no calls between them: static methods print a fixed line, and
 * instance methods throw a wrapped failure, return a new Date, compare clock reads, or loop ten
 * times doing nothing.
 */
package com.xl;

import java.util.Date;

public class FacebookMoreCallback4 {
	/**
	 * The argument array is never read, so null, empty or filled arrays all give the same single
	 * printed line; the six static methods after it match this one.
	 */
	public static void printHelloDestroy(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloJump(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloLogZ(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloMin(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloRequest(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloReset(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTest(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The equality branch compares a third clock read, not the second. Example: start 500, second
	 * read 500, third read 501 prints the forward message. The earlier-than branch needs the wall
	 * clock to be moved back between reads.
	 */
	void checkClockAttach() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockAttachOther() {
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
	 * Always throws: the checked Exception with message "Failed" is caught at once and rethrown as
	 * the cause of a RuntimeException.
	 */
	void throwAttackFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date set to the construction instant; calls share no instance.
	 */
	Date createDateDo() {
		return new Date();
	}

	void checkClockEncrypt() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLog() {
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

	/**
	 * Identical to throwAttackFailure; callers must expect a RuntimeException on every call.
	 */
	void throwReleaseFailure() {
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

	void throwSelectFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockTest() {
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
	 * Same three-read comparison as checkClockAttach; output varies with when the millisecond
	 * ticks over.
	 */
	void checkClockTestOther() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTestCt() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockToast() {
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
	 * The empty body means the loop's only effect is the ten iterations; all eight countToTen
	 * methods are the same.
	 */
	void countToTenAttach() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenDestroy() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenDo() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenEnd() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenGlobal() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenJump() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenReset() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}

	void countToTenWith() {
		for (int i = 0; i < 10; i++) {
			/* do nothing */
		}
	}
}
