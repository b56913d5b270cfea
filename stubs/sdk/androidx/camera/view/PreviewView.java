// Stand-in for the old CameraX API (androidx.camera 1.0.x, not served for this era): the view that
// shows the camera preview. With no camera device it shows a plain grey picture while a bound
// preview sends to it, black otherwise.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
        @Override
        public void onSurfaceRequested(Camera camera) {
            setBackgroundColor(camera != null ? Color.GRAY : Color.BLACK);
        }
    };

    /** Maps view coordinates to 0..1 of this view's size. */
    private final MeteringPointFactory meteringPointFactory = new MeteringPointFactory() {
        @Override
        public MeteringPoint createPoint(float x, float y) {
            float width = Math.max(1, getWidth());
            float height = Math.max(1, getHeight());
            return new MeteringPoint(x / width, y / height);
        }
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return meteringPointFactory;
    }
}
