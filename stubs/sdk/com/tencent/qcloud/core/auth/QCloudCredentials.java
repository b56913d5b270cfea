// Stand-in for the Tencent Cloud qcloud-foundation core (not served by any registry): the keys that
// sign requests.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
}
