// Stand-in for the Tencent COS XML SDK (not served by any registry): starts uploads and downloads on
// background threads; each returns its task, on which the caller sets the result listener.
package com.tencent.cos.xml.transfer;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TransferManager {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "cos-transfer");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Uploads the local file srcPath as object cosPath of bucket. uploadId would name an
     * unfinished upload to resume; this stand-in keeps none, so every upload writes the whole file.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath);
        task.start(EXECUTOR);
        return task;
    }

    /** Downloads object cosPath of bucket into savePathDir/saveFileName. */
    public COSXMLDownloadTask download(Context context, String bucket, String cosPath, String savePathDir, String saveFileName) {
        COSXMLDownloadTask task = new COSXMLDownloadTask(service, bucket, cosPath, savePathDir, saveFileName);
        task.start(EXECUTOR);
        return task;
    }
}
