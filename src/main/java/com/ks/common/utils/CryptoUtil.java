package com.ks.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 and Base64 helpers.
 */
public class CryptoUtil {

    private CryptoUtil() {
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits, e.g. for passwords sent to the server.
     */
    public static String encryptToMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * File name of its own for a given name: the MD5 hex string of the name and the current time.
     */
    public static String nameToMD5(String name) {
        return encryptToMD5(name + System.currentTimeMillis());
    }

    /**
     * Base64 of the UTF-8 bytes on a single line, as used in HTTP Basic authorization.
     */
    public static String base64EncodeToString(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
