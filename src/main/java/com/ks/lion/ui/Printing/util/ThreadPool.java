package com.ks.lion.ui.Printing.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker threads the printer pages share: a serial queue for work that must run in order
 * (opening the port, then sending to it) and a parallel pool for independent work (loading a
 * preview image). One instance at a time; stopThreadPool ends it and the next
 * getInstantiation builds a new one.
 */
public class ThreadPool {

    private static ThreadPool threadPool;

    private final ExecutorService serialExecutor;
    private final ExecutorService parallelExecutor;

    private ThreadPool() {
        serialExecutor = Executors.newSingleThreadExecutor();
        parallelExecutor = Executors.newCachedThreadPool();
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    /**
     * Runs the task on a free thread, independent of other tasks.
     */
    public void addParallelTask(Runnable runnable) {
        if (!parallelExecutor.isShutdown()) {
            parallelExecutor.execute(runnable);
        }
    }

    /**
     * Runs the task after every serial task added before it.
     */
    public void addSerialTask(Runnable runnable) {
        if (!serialExecutor.isShutdown()) {
            serialExecutor.execute(runnable);
        }
    }

    /**
     * Lets queued tasks finish but accepts no new ones; the shared instance is dropped.
     */
    public void stopThreadPool() {
        serialExecutor.shutdown();
        parallelExecutor.shutdown();
        synchronized (ThreadPool.class) {
            if (threadPool == this) {
                threadPool = null;
            }
        }
    }
}
