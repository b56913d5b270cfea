// Stand-in for zxing-android-embedded (the app's fork; the library is not on the class path): the
// opened camera of a BarcodeView. The camera is a device, so only the torch state is kept.
package com.journeyapps.barcodescanner.camera;

public class CameraInstance {

    private boolean torchOn;

    public boolean isTorchOn() {
        return torchOn;
    }

    public void setTorch(boolean on) {
        torchOn = on;
    }
}
