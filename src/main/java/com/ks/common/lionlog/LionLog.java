/*
 * Appends log lines to two rotating file pairs, general and geo, under a Lionlog folder in the
 * app's external files directory, and can zip that folder. init must run first: until it sets the
 * paths and the isLog flag, every write call returns at once. Each write or zip call only queues a
 * task on a five-thread pool, and every task holds one shared lock, so file work runs one task at
 * a time. Zip results reach the listener through a main-thread Handler.
 */
package com.ks.common.lionlog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * describe: LionLog
 */

public class LionLog {
    /**
     * Read on the main thread when the posted callback runs, so whichever listener is set at that
     * moment is the one notified.
     */
    private static OnZipSuccListener onZipSuccListener;
    /**
     * Five threads, but the shared lock lets only one task touch the files at a time; the lock is
     * not fair, so queued lines may be appended in a different order than they were submitted.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(5);
    private static Lock lock = new ReentrantLock();
    /**
     * Parent of the Lionlog folder, so the archive is written outside the folder being zipped and
     * never includes itself.
     */
    private static String zipOutputDir;
    private static String toZipDir;
    private static String mGeoLogPath1;
    private static String mGeoLogPath2;
    private static String mLogPath1;
    private static String mLogPath2;
    /**
     * False until init sets it; while false every write call returns without queuing anything.
     */
    private static boolean isLog;
    /**
     * Per-file limit in KB, compared with length()/1024: 10 * 1024 KB is 10 MiB, so a pair holds
     * about 20 MiB at most.
     */
    public static final int DEFAULT_CAPACITY = 1024 * 10;
    /**
     * Bound to the main Looper, so the class can first be loaded on any thread (the network
     * logger writes from OkHttp's threads). Posted zip callbacks run on the main thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Builds every path from getExternalFilesDir(null), which is dereferenced without a check, so
     * external storage must be available; calling it again switches paths or toggles logging.
     */
    public static void init(Context context, boolean isLog) {
        LionLog.isLog = isLog;
        mLogPath1 = context.getExternalFilesDir(null).getAbsolutePath() + "/Lionlog/lionlog1.txt";
        mLogPath2 = context.getExternalFilesDir(null).getAbsolutePath() + "/Lionlog/lionlog2.txt";
        mGeoLogPath1 = context.getExternalFilesDir(null).getAbsolutePath() + "/Lionlog/liongeo1.txt";
        mGeoLogPath2 = context.getExternalFilesDir(null).getAbsolutePath() + "/Lionlog/liongeo2.txt";
        LionLog.toZipDir = context.getExternalFilesDir(null).getAbsolutePath() + "/Lionlog";
        LionLog.zipOutputDir = context.getExternalFilesDir(null).getAbsolutePath();
    }


    /**
     * Same rotation as the one-argument version, but it also broadcasts a media scan of the file
     * just written; returns early on a null context.
     */
    public static void writeMsgIntoFile(final Context context, final String msg){
        if (null == context || isNullOrNil(msg) || isNullOrNil(mLogPath1) || isNullOrNil(mLogPath2) || !isLog) {
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                try {
                    long start = System.currentTimeMillis();
                    File file1 = new File(mLogPath1);
                    File file2 = new File(mLogPath2);
                    // The folder is created only when file1 is missing; if file1 exists, its
                    // folder does too, and the FileWriter below creates file1 itself.
                    if (!file1.exists()) {
                        if (!file1.getParentFile().exists()) {
                            file1.getParentFile().mkdirs();
                        }
                    }
                    // Created on every call, so file2 exists before the size checks and any later
                    // delete.
                    if (!file2.exists()) {
                        file2.createNewFile();
                    }
                    boolean isUse1;
                    File f;
                    // Integer KB comparison: a 10,485,759-byte file gives 10239 and still takes
                    // writes, while 10,485,760 bytes gives 10240 and switches writing to file2.
                    if ((file1.length() / 1024) >= DEFAULT_CAPACITY) {
                        f = file2;
                        isUse1 = false;
                    } else {
                        f = file1;
                        isUse1 = true;
                    }
                    // Append mode; the finally block closes the writer even if write or flush
                    // throws.
                    FileWriter writer = new FileWriter(f.getAbsolutePath(), true);
                    try {
                        writer.write(msg + "\n");
                        writer.flush();
                    } finally {
                        writer.close();
                    }
                    // Rotation runs after the write so that the size check includes the new line.
                    LionLog.checkCapacity(isUse1, file1, file2);
                    LionLog.notifySystemToScan(context, f);
                    long end = System.currentTimeMillis();
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    /**
     * 写入日志
     * @param msg
     */
    public static void writeMsgIntoFile(final String msg){
        // Writes to the lionlog pair with the same rotation as the context version, but without a
        // media scan.
        if (isNullOrNil(msg) || isNullOrNil(mLogPath1) || isNullOrNil(mLogPath2) || !isLog) {
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                try {
                    File file1 = new File(mLogPath1);
                    File file2 = new File(mLogPath2);
                    if (!file1.exists()) {
                        if (!file1.getParentFile().exists()) {
                            file1.getParentFile().mkdirs();
                        }
                    }
                    if (!file2.exists()) {
                        file2.createNewFile();
                    }
                    boolean isUse1;
                    File f;
                    if ((file1.length() / 1024) >= DEFAULT_CAPACITY) {
                        f = file2;
                        isUse1 = false;
                    } else {
                        f = file1;
                        isUse1 = true;
                    }
                    FileWriter writer = new FileWriter(f.getAbsolutePath(), true);
                    try {
                        writer.write(msg + "\n");
                        writer.flush();
                    } finally {
                        writer.close();
                    }
                    LionLog.checkCapacity(isUse1, file1, file2);

                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    /**
     * 写入geo日志
     * @param msg
     */
    public static void writeGeoMsgIntoFile(final String msg){
        // Uses the liongeo pair, which rotates independently of the general log but shares the
        // same pool and lock.
        if (isNullOrNil(msg) || isNullOrNil(mGeoLogPath1) || isNullOrNil(mGeoLogPath2) || !isLog) {
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                try {
                    File file1 = new File(mGeoLogPath1);
                    File file2 = new File(mGeoLogPath2);
                    if (!file1.exists()) {
                        if (!file1.getParentFile().exists()) {
                            file1.getParentFile().mkdirs();
                        }
                    }
                    if (!file2.exists()) {
                        file2.createNewFile();
                    }
                    boolean isUse1;
                    File f;
                    if ((file1.length() / 1024) >= DEFAULT_CAPACITY) {
                        f = file2;
                        isUse1 = false;
                    } else {
                        f = file1;
                        isUse1 = true;
                    }
                    FileWriter writer = new FileWriter(f.getAbsolutePath(), true);
                    try {
                        writer.write(msg + "\n");
                        writer.flush();
                    } finally {
                        writer.close();
                    }
                    LionLog.checkCapacity(isUse1, file1, file2);

                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    /**
     * Once the file just written reaches the limit, the other file is deleted. Example: file1
     * reaches 10240 KB, so file2 is deleted; the next call recreates file2 empty and writes there;
     * when file2 fills, file1 is deleted, and writing returns to file1 because its length is then
     * 0.
     */
    private static void checkCapacity(boolean isUse1, File file1, File file2) {
        if (isUse1) {// 容量达到上限变换位置
            if (file1.length() / 1024 >= DEFAULT_CAPACITY) {
                file2.delete();
            }
        } else {
            if (file2.length() / 1024 >= DEFAULT_CAPACITY) {
                file1.delete();
            }
        }
    }

    /**
     * Holds the shared lock for the whole archive, so no log line is appended while the folder is
     * being zipped.
     */
    public static void zipFile() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                try {
                    // The timestamp has one-second resolution, so two zips in the same second get
                    // the same name, and the second one opens the first archive for overwrite.
                    String zipFileName = "/Lionlog_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".zip";
                    String toZipFilePath = zipOutputDir + zipFileName;
                    FileOutputStream fos = new FileOutputStream(new File(toZipFilePath));
                    ZipUtils.toZip(toZipDir, fos, true);
                    // The path and name are delivered on the main thread; the posted callback runs
                    // later, independent of the lock.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onZipSuccListener != null) {
                                onZipSuccListener.onZipresult(toZipFilePath, zipFileName);
                            }
                        }
                    });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    public static void setOnZipSuccListener(OnZipSuccListener listener) {
        onZipSuccListener = listener;
    }

    private static String getFormatTime() {
        return (new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss:")).format(new Date());
    }

    /**
     * Asks the media scanner to index the file so it appears in the media store; this is skipped
     * when the context is null or the file is missing.
     */
    private static void notifySystemToScan(Context mContext, File f) {
        if (mContext != null && f != null && f.exists()) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(f);
            intent.setData(uri);
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * True for null or zero-length strings; a string of spaces counts as present.
     */
    private static boolean isNullOrNil(String str) {
        if (null == str || str.length() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Receives the absolute archive path and the archive name, which keeps the leading slash used
     * to build that path.
     */
    public interface OnZipSuccListener {
        void onZipresult(String path, String name);
    }
}
