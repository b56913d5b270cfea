/*
 * Single-method callback that hands a BarcodeResult to its implementer through barcodeResult.
 */
package com.journeyapps.barcodescanner;

public interface ActivityResultCallback {
    void barcodeResult(BarcodeResult result);
}
