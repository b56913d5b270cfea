// Stand-in for the old CameraX API (androidx.camera 1.0.x, not served for this era): why a capture
// failed.
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
