// Stand-in for the old CameraX API (androidx.camera 1.0.x, not served for this era): controls of a
// bound camera. There is no camera device here, so focusing has nothing to move.
package androidx.camera.core;

public interface CameraControl {

    void startFocusAndMetering(FocusMeteringAction action);
}
