package com.ks.common.log;

import java.nio.charset.Charset;

/**
 * Charset helper of the network logger.
 */
public class LionLoggerInterceptor {

    private LionLoggerInterceptor() {
    }

    /**
     * Charset name as ZipHelper takes it. A charset printed as "[UTF-8]" gives "UTF-8"; a plain
     * name is returned as it is.
     */
    public static String convertCharset(Charset charset) {
        String s = charset.toString();
        int i = s.indexOf("[");
        if (i == -1) {
            return s;
        }
        return s.substring(i + 1, s.length() - 1);
    }
}
