// Stand-in for the old CameraX API (androidx.camera 1.0.x, not served for this era): turns view
// coordinates into metering points.
package androidx.camera.core;

public abstract class MeteringPointFactory {

    public abstract MeteringPoint createPoint(float x, float y);
}
