/*
 * A class without fields that holds five static Hello printers, three clock comparisons, one
 * method that returns a new Date, and five ten-step loops with empty bodies. No member reads or
 * writes shared state.
 */
package com.eldetor.measureH_RFIMb1;

import java.util.Date;

public class MissAdjustLastPay1 {

	/**
	 * Prints Hello with a line separator and ignores args, even if it is null.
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

	/**
	 * Keeps one reading and compares it with separate fresh reads in the two tests: with reads 50,
	 * 51 and 50 the first test fails and the equality test passes, so the still line prints even
	 * though the clock moved in between. checkTimeGet and checkTimeSearch share this logic.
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

	void checkTimeGet() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeSearch() {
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
	 * Each call returns a new Date set to the current millisecond.
	 */
	Date getCurrentDate() {
		return new Date();
	}

	/**
	 * Ten iterations with an empty body, returning with no state changed, like the four loops
	 * after it.
	 */
	void spinTenTimes() {
		for(int count = 0; count < 10; count++) {
		}
	}

	void delayTenCycles() {
		for(int i = 0; i < 10; i++) {
		}
	}

	void pauseTenCycles() {
		for(int loop = 0; loop < 10; loop++) {
		}
	}

	void idleTenCycles() {
		for(int loop = 0; loop < 10; loop++) {
		}
	}

	void waitTenTimes() {
		for(int loop = 0; loop < 10; loop++) {
		}
	}
}
