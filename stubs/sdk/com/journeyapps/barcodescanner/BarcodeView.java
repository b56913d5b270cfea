// Stand-in for zxing-android-embedded (the app's fork; the library is not on the class path): the
// camera preview. The camera is a device: resume() opens a CameraInstance (no preview is drawn) and
// pause() closes it.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.journeyapps.barcodescanner.camera.CameraInstance;

public class BarcodeView extends FrameLayout {

    private CameraInstance cameraInstance;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The open camera, or null while paused. */
    public CameraInstance getCameraInstance() {
        return cameraInstance;
    }

    public void resume() {
        if (cameraInstance == null) {
            cameraInstance = new CameraInstance();
        }
    }

    public void pause() {
        if (cameraInstance != null) {
            cameraInstance.setTorch(false);
            cameraInstance = null;
        }
    }
}
