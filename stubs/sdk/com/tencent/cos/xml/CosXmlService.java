// Stand-in for the Tencent COS XML SDK (not served by any registry). The object storage is a local
// directory: the system property "lion.cos.dir" (default <java.io.tmpdir>/lion-cos), holding each
// object at <bucket>/<key>, where the backend stand-in serves the files back. Every request first
// gets credentials from the provider, as a signed request would.
package com.tencent.cos.xml;

import android.content.Context;
import android.util.Log;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CosXmlService {

    private static final String TAG = "QCloudCos";

    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Root directory of the storage. */
    public static File storageDir() {
        return new File(System.getProperty("lion.cos.dir",
                new File(System.getProperty("java.io.tmpdir"), "lion-cos").getPath()));
    }

    /** Stores the local file as the request's object, replacing an older one; returns its URL. */
    public String putObject(CosXmlRequest request, File source) throws CosXmlClientException, CosXmlServiceException {
        authorize();
        if (!source.isFile()) {
            throw new CosXmlClientException("local file not found: " + source, null);
        }
        File target = objectFile(request);
        File dir = target.getParentFile();
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new CosXmlServiceException("InternalError: cannot create " + dir);
        }
        // Written beside the target and renamed, so a reader never sees half a file.
        File part = new File(dir, target.getName() + ".part");
        try {
            copy(source, part);
            if (!part.renameTo(target)) {
                target.delete();
                if (!part.renameTo(target)) {
                    throw new IOException("cannot rename " + part + " to " + target);
                }
            }
        } catch (IOException e) {
            part.delete();
            throw new CosXmlServiceException("InternalError: " + e.getMessage(), e);
        }
        log("put " + request.getBucket() + "/" + request.getCosPath() + " <- " + source);
        return accessUrl(request);
    }

    /** Copies the request's object into the local file; returns the object's URL. */
    public String getObject(CosXmlRequest request, File destination) throws CosXmlClientException, CosXmlServiceException {
        authorize();
        File object = objectFile(request);
        if (!object.isFile()) {
            throw new CosXmlServiceException("NoSuchKey: " + request.getBucket() + "/" + request.getCosPath());
        }
        File dir = destination.getParentFile();
        if (dir != null && !dir.mkdirs() && !dir.isDirectory()) {
            throw new CosXmlClientException("cannot create " + dir, null);
        }
        try {
            copy(object, destination);
        } catch (IOException e) {
            throw new CosXmlClientException("cannot write " + destination + ": " + e.getMessage(), e);
        }
        log("get " + request.getBucket() + "/" + request.getCosPath() + " -> " + destination);
        return accessUrl(request);
    }

    /**
     * Credentials are only checked for presence here and nothing is signed with them, unlike the
     * real SDK, which signs each HTTP request with the provider's keys.
     */
    private void authorize() throws CosXmlClientException {
        try {
            if (credentialProvider == null || credentialProvider.getCredentials() == null) {
                throw new CosXmlClientException("no credentials", null);
            }
        } catch (CosXmlClientException e) {
            throw e;
        } catch (QCloudClientException e) {
            throw new CosXmlClientException(e.getMessage(), e);
        }
    }

    /** The object's file; keys that would lead out of the bucket's directory are refused. */
    private File objectFile(CosXmlRequest request) throws CosXmlServiceException {
        String bucket = request.getBucket();
        String key = request.getCosPath();
        if (bucket == null || bucket.isEmpty() || bucket.contains("/") || bucket.startsWith(".")) {
            throw new CosXmlServiceException("InvalidBucketName: " + bucket);
        }
        while (key != null && key.startsWith("/")) {
            key = key.substring(1);
        }
        if (key == null || key.isEmpty()) {
            throw new CosXmlServiceException("InvalidObjectName: " + request.getCosPath());
        }
        try {
            File bucketDir = new File(storageDir(), bucket).getCanonicalFile();
            File file = new File(bucketDir, key).getCanonicalFile();
            if (!file.getPath().startsWith(bucketDir.getPath() + File.separator)) {
                throw new CosXmlServiceException("InvalidObjectName: " + request.getCosPath());
            }
            return file;
        } catch (IOException e) {
            throw new CosXmlServiceException("InvalidObjectName: " + request.getCosPath(), e);
        }
    }

    private String accessUrl(CosXmlRequest request) {
        String key = request.getCosPath().startsWith("/") ? request.getCosPath().substring(1) : request.getCosPath();
        return (config.isHttps() ? "https://" : "http://") + request.getBucket() + ".cos."
                + config.getRegion() + ".myqcloud.com/" + key;
    }

    private void log(String message) {
        if (config.isDebuggable()) {
            Log.d(TAG, message);
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
