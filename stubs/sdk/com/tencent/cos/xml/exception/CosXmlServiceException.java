// Stand-in for the Tencent COS XML SDK (not served by any registry): a request the storage refused or
// could not carry out; the message starts with the error code (e.g. "NoSuchKey").
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }

    public CosXmlServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
