package com.ks.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs plain Runnables on RxJava's schedulers.
 */
public class RxSchedulerHelper {

    private RxSchedulerHelper() {
    }

    /**
     * Runs on the io pool; for blocking work such as network or file access.
     */
    public static void runOnIOThread(Runnable runnable) {
        Schedulers.io().scheduleDirect(runnable);
    }

    public static void runOnUIThread(Runnable runnable) {
        AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    /**
     * Runs on the main thread after delayMillis milliseconds.
     */
    public static void runOnUIThreadDelay(Runnable runnable, long delayMillis) {
        AndroidSchedulers.mainThread().scheduleDirect(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
