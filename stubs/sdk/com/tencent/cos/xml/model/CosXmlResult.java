// Stand-in for the Tencent COS XML SDK (not served by any registry): the answer to a successful
// request: HTTP status and the object's URL.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    protected final int httpCode;
    protected final String httpMessage;
    protected final String accessUrl;

    public CosXmlResult(int httpCode, String httpMessage, String accessUrl) {
        this.httpCode = httpCode;
        this.httpMessage = httpMessage;
        this.accessUrl = accessUrl;
    }

    /** e.g. "200|OK|https://bucket.cos.region.myqcloud.com/key" */
    public String printResult() {
        return httpCode + "|" + httpMessage + "|" + accessUrl;
    }
}
