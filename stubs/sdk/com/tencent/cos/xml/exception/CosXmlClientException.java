// Stand-in for the Tencent COS XML SDK (not served by any registry): a request that failed on the
// client side (credentials, local file).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
