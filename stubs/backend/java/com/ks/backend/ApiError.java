/*
 * Stand-in for the app's backend server (not available): a refusal that the server answers as
 * HTTP 200 with the app's envelope {code, message, msg} and no data, the way the app's
 * BaseResult callers read errors (code other than 0/200, text shown as msgText; 401/402 ask for
 * a new login).
 */
package com.ks.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiError extends Exception {

    /** No or unknown token: the app broadcasts its re-login action. */
    public static final int NOT_LOGGED_IN = 401;
    /** Token replaced by a later login of the same rider: also a re-login. */
    public static final int LOGIN_REPLACED = 402;
    /** Any other refusal: the app toasts the message. */
    public static final int REFUSED = 400;

    public final int code;
    /** Extra top-level fields of the envelope (e.g. the WeChat identity of an unbound login). */
    public final Map<String, Object> extra = new LinkedHashMap<>();

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiError with(String key, Object value) {
        extra.put(key, value);
        return this;
    }

    public static ApiError refused(String message) {
        return new ApiError(REFUSED, message);
    }
}
