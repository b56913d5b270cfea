// Stand-in for the old CameraX API (androidx.camera 1.0.x, not served for this era): something bound
// to a camera by ProcessCameraProvider.bindToLifecycle (preview, image capture).
package androidx.camera.core;

public abstract class UseCase {

    /** The camera this use case is bound to, null while unbound. */
    Camera boundCamera;

    /** Called by ProcessCameraProvider when the use case is bound to camera (null: unbound). */
    public void onBind(Camera camera) {
        boundCamera = camera;
    }
}
