package com.ks.common.log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Decompresses gzip and zlib response bodies into text for the network log.
 */
public class ZipHelper {

    private ZipHelper() {
    }

    /**
     * gzip bytes to text in the named charset.
     */
    public static String decompressForGzip(byte[] compressed, String charsetName) {
        try {
            return toText(new GZIPInputStream(new ByteArrayInputStream(compressed)), charsetName);
        } catch (IOException e) {
            e.printStackTrace();
            // The log gets an empty body rather than failing the request.
            return "";
        }
    }

    /**
     * zlib (deflate with zlib header) bytes to text in the named charset.
     */
    public static String decompressToStringForZlib(byte[] compressed, String charsetName) {
        try {
            return toText(new InflaterInputStream(new ByteArrayInputStream(compressed)), charsetName);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String toText(InputStream in, String charsetName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        try {
            return out.toString(charsetName);
        } catch (UnsupportedEncodingException e) {
            return out.toString();
        }
    }
}
