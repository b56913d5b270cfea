// Stand-in for zxing-android-embedded's CaptureManager, in the form of the app's fork (the library is
// not on the class path; the fork adds setActivityResultCallback and decodeStatus). It runs the scan
// view with the activity's lifecycle. The camera is a device, so nothing is ever decoded here:
// decode() and decodeStatus() only keep the state, and a result reaches the app when one is handed to
// its ActivityResultCallback.
package com.journeyapps.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class CaptureManager {

    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;

    private ActivityResultCallback callback;
    /** Set by decode(): the screen wants codes. */
    private boolean decoding;
    /** decodeStatus(true) holds decoding while a result is handled; false resumes it. */
    private boolean decodePaused;
    private boolean destroyed;

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
    }

    /** No scan options (formats, prompt, camera id, orientation lock) apply without a camera. */
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
    }

    public void decode() {
        decoding = true;
    }

    public void setActivityResultCallback(ActivityResultCallback callback) {
        this.callback = callback;
    }

    public void decodeStatus(boolean pause) {
        decodePaused = pause;
    }

    public void onResume() {
        if (!destroyed && barcodeView != null) {
            barcodeView.resume();
        }
    }

    public void onPause() {
        if (barcodeView != null) {
            barcodeView.pause();
        }
    }

    public void onDestroy() {
        destroyed = true;
        decoding = false;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Opens the camera once the camera permission has been granted. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (Manifest.permission.CAMERA.equals(permissions[i])
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                onResume();
            }
        }
    }
}
