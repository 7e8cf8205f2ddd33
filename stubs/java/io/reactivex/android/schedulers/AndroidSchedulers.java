/*
 * Stand-in for RxAndroid's AndroidSchedulers (RxAndroid is served only as an AAR): the main
 * thread scheduler, on RxJava's Schedulers.from over a main-looper Handler.
 */
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return Schedulers.from(handler::post);
    }
}
