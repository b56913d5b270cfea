// Stand-in for the old CameraX API (androidx.camera 1.0.x, not served for this era): a camera that
// use cases are bound to.
package androidx.camera.core;

public interface Camera {

    CameraControl getCameraControl();
}
