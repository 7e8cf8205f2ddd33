/*
 * An Android Activity that sets one layout when created, plus standalone helpers with no shared
 * state. These are static methods that print Hello, clock checks that print one of three lines,
 * methods that each return a new Date, methods that always throw an unchecked exception, and one
 * empty ten-step loop.
 */
package com.eldetor.measureH_RFIMb1;

import android.app.Activity;
import android.os.Bundle;

import com.dlsoft.lm.R;

import java.util.Date;

public class FragmentAboveSamsung2Activity extends Activity {

	/**
	 * args is never read, so null is accepted; the output is always Hello and a line separator, as
	 * in the two print methods after this one.
	 */
	public static void printHowdy(String[] args) {
		System.out.println ("Hello");
	}

	public static void printHola(String[] args) {
		System.out.println ("Hello");
	}

	public static void printSalutation(String[] args) {
		System.out.println ("Hello");
	}

	/**
	 * The saved reading is compared with fresh reads taken inside each condition, not with one
	 * second value: with reads 200, 201 and 201 the first test fails, the second compares 200 with
	 * 201 and fails, and the forward line prints. Every other time-check method in this class,
	 * including verifyTimeMonotonic, uses this same code.
	 */
	void checkTimeAttach() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeAuto() {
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
	 * Each call builds a new Date from the current clock, so two calls in the same millisecond
	 * give equal but distinct objects; the other Date methods in this class match it.
	 */
	Date currentDate() {
		return new Date();
	}

	Date getNowDate() {
		return new Date();
	}

	Date getTimestamp() {
		return new Date();
	}

	/**
	 * Throws, catches and rethrows the Exception as the cause of a RuntimeException, so the method
	 * can never complete normally; every throw, raise and fail method in this class does the same.
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyTimeMonotonic() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure() {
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

	void checkTimeMatch() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run first, because Android checks that it was called;
		// savedInstanceState may be null on a first start.
		super.onCreate(savedInstanceState);
		// The layout id is taken from the imported R class, not from this package's own resources.
		setContentView(R.layout.membership_ri2pe3h7_editor);
	}

	Date nowDate() {
		return new Date();
	}

	Date todayDate() {
		return new Date();
	}

	void throwQuery() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDate() {
		return new Date();
	}

	void failWithException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date startDate() {
		return new Date();
	}

	void checkTimeSwitch() {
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
	 * The loop body is empty, so ten counter steps happen and nothing is stored or returned.
	 */
	void waitTenTimes() {
		for(int __loop = 0; __loop < 10; __loop++) {
		}
	}
}
