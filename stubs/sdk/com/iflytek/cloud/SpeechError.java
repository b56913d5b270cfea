// Stand-in for the iFlytek MSC speech SDK (not served by any registry): the error handed to
// SynthesizerListener.onCompleted (null when speaking finished normally).
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public SpeechError(int errorCode, String description) {
        super(description + " (" + errorCode + ")");
    }
}
