// Stand-in for the old CameraX API (androidx.camera 1.0.x, not served for this era): a point to focus
// and meter on, normalised to 0..1 of the preview.
package androidx.camera.core;

public class MeteringPoint {

    final float x;
    final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
