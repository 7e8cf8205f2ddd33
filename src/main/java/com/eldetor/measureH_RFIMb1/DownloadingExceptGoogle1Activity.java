/*
 * An Android Activity that shows one layout from the imported R class when it is created. Its
 * other members share no fields and can be called in any order. They are static methods that print
 * Hello, methods that end by throwing an unchecked exception, clock checks that print one of three
 * lines, methods that return a new Date, and loops that count to ten with an empty body.
 */
package com.eldetor.measureH_RFIMb1;

import android.app.Activity;
import android.os.Bundle;

import com.dlsoft.lm.R;

import java.util.Date;

public class DownloadingExceptGoogle1Activity extends Activity {

	/**
	 * Ignores args, which may be null or empty, and prints Hello with a line separator to standard
	 * output; every static print method in this class does exactly this.
	 */
	public static void printHowdy(String[] args) {
		System.out.println ("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println ("Hello");
	}

	public static void printHola(String[] args) {
		System.out.println ("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println ("Hello");
	}

	public static void printHi(String[] args) {
		System.out.println ("Hello");
	}

	public static void printYo(String[] args) {
		System.out.println ("Hello");
	}

	public static void printHey(String[] args) {
		System.out.println ("Hello");
	}

	/**
	 * The checked Exception is caught at once and wrapped, so callers get a RuntimeException whose
	 * cause has the message Failed and need no throws clause; the method never returns normally,
	 * and each throw, raise and report method in this class works the same way.
	 */
	void throwAuto() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCalculate() {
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

	void throwEnable() {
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

	void throwLaunchAgain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Saves one clock reading and then reads the clock again for each test, so up to three reads
	 * take part: with reads 1000, 1000 and 1001 the first test fails, the equality test sees 1001
	 * and also fails, and the forward line prints. The other time-check and clock-compare methods
	 * here repeat this logic.
	 */
	void checkTimeLaunch() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockTimes() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwRuntimeFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeObtain() {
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
		// Activity.onCreate must run before the content view is set, and Android requires the
		// call; savedInstanceState is passed along and is null on a fresh launch.
		super.onCreate(savedInstanceState);
		// The layout id comes from the imported R class, so the resource must exist in that
		// package's generated resources.
		setContentView(R.layout.top_b1i1q_xwa49zzk_g6_button);
	}

	/**
	 * Returns a new Date holding the current time in milliseconds; each call yields a separate
	 * mutable object, and getNowDate and getTimestamp do the same.
	 */
	Date currentDate() {
		return new Date();
	}

	void throwRelease() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeRestart() {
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

	void logTimeOrder() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime){
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportFailure() {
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
	 * The body is empty, so the only work is ten increments of a local counter; no field changes,
	 * nothing prints, and the three other ten-step loops below match it.
	 */
	void spinTenTimes() {
		for(int __i = 0; __i < 10; __i++) {
		}
	}

	void delayTenCycles() {
		for(int index = 0; index < 10; index++) {
		}
	}

	void pauseTenCycles() {
		for(int loop = 0; loop < 10; loop++) {
		}
	}

	void idleTenCycles() {
		for(int __loop = 0; __loop < 10; __loop++) {
		}
	}
}
