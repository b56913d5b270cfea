// Stand-in for the Tencent Cloud qcloud-foundation core (not served by any registry): temporary keys
// with a session token, valid from startTime to expiredTime (seconds since the epoch).
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {

    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    /** Valid while the keys are present and the expiry time lies in the future. */
    @Override
    public boolean isValid() {
        return secretId != null && secretKey != null && token != null
                && System.currentTimeMillis() / 1000 < expiredTime;
    }
}
