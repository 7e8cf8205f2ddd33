/*
 * A class without fields whose methods print Hello, throw a wrapped exception, compare clock
 * readings, or return a new Date, plus two empty ten-step loops. No method reads or writes shared
 * state, so they can be called in any order and from any thread without affecting each other.
 */
package com.eldetor.measureH_RFIMb1;

import java.util.Date;

public class MatchUnityPlayerSecondCallback {

	/**
	 * Prints Hello with a line separator; args is not used and may be null.
	 */
	public static void printHello(String[] args) {
		System.out.println ("Hello");
	}

	public static void printHowdy(String[] args) {
		System.out.println ("Hello");
	}

	/**
	 * The checked Exception is wrapped as the cause of a RuntimeException, so the method always
	 * fails with an unchecked exception and callers need no throws clause; throwError,
	 * throwLaunch, throwException and throwUpload are the same.
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The first reading is kept and each branch test takes its own new reading, so the printed
	 * line depends on up to three reads: with 300, 299 the first test passes if the wall clock was
	 * set back, and with 300, 300, 300 the still line prints. The time-check methods below use the
	 * same code.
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
	 * Returns a new Date for the current millisecond; getNowDate does the same.
	 */
	Date currentDate() {
		return new Date();
	}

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

	void checkTimeDelete() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getNowDate() {
		return new Date();
	}

	void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwLaunch() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeManage() {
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

	void checkTimeShare() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwUpload() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts to ten with an empty body and changes nothing; delayTenCycles is identical.
	 */
	void spinTenTimes() {
		for(int count = 0; count < 10; count++) {
		}
	}

	void delayTenCycles() {
		for(int cycle = 0; cycle < 10; cycle++) {
		}
	}
}
