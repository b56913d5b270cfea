// Stand-in for the old CameraX API (androidx.camera 1.0.x, not served for this era): the still
// capture use case. There is no camera device here: takePicture writes a small real JPEG (one solid
// colour) to the requested file and reports it saved, or reports an error when not bound to a
// camera or the file cannot be written.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {

    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    /** Size of the written picture: 4:3 like the phone cameras' default. */
    private static final int PICTURE_WIDTH = 640;
    private static final int PICTURE_HEIGHT = 480;

    private int flashMode;

    ImageCapture(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /** The callback runs on executor. */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, final OnImageSavedCallback callback) {
        if (boundCamera == null) {
            final ImageCaptureException error = new ImageCaptureException(
                    ImageCaptureException.ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(error);
                }
            });
            return;
        }
        final File file = outputFileOptions.file;
        // The picture is brighter when the flash may fire.
        int colour = flashMode == FLASH_MODE_OFF ? Color.DKGRAY : Color.LTGRAY;
        Bitmap picture = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        IOException failure = null;
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            failure = e;
        } finally {
            picture.recycle();
        }
        if (failure != null) {
            final ImageCaptureException error = new ImageCaptureException(
                    ImageCaptureException.ERROR_FILE_IO, "Failed to write " + file, failure);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(error);
                }
            });
            return;
        }
        final OutputFileResults results = new OutputFileResults(Uri.fromFile(file));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onImageSaved(results);
            }
        });
    }

    public interface OnImageSavedCallback {

        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** Where takePicture writes the picture. */
    public static class OutputFileOptions {

        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static class Builder {

            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** The saved picture. */
    public static class OutputFileResults {

        final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }
    }

    public static class Builder {

        private int flashMode = FLASH_MODE_OFF;

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(flashMode);
        }
    }
}
