// Stand-in for zxing-android-embedded (the app's fork; the library is not on the class path): one
// decoded code. Without a camera nothing is decoded; a test builds one from its text and hands it to
// the ActivityResultCallback.
package com.journeyapps.barcodescanner;

public class BarcodeResult {

    private final String text;

    public BarcodeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
