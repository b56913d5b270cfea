// Stand-in for the Tencent Cloud qcloud-foundation core (not served by any registry): an error on the
// client side of a request (credentials, local files, network).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
