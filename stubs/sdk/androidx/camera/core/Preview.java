// Stand-in for the old CameraX API (androidx.camera 1.0.x, not served for this era): the camera
// preview use case. Once bound it asks its surface provider (a PreviewView) to show the camera
// picture.
package androidx.camera.core;

public class Preview extends UseCase {

    /** Where the preview is shown. */
    public interface SurfaceProvider {
        /** The camera starts (camera != null) or stops (null) sending pictures. */
        void onSurfaceRequested(Camera camera);
    }

    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(boundCamera);
        }
    }

    @Override
    public void onBind(Camera camera) {
        super.onBind(camera);
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(camera);
        }
    }

    public static class Builder {

        public Preview build() {
            return new Preview();
        }
    }
}
