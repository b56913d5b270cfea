// Stand-in for the Tencent Cloud qcloud-foundation core (not served by any registry): credentials that
// are valid only until they expire.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    boolean isValid();
}
