// Stand-in for the old CameraX API (androidx.camera 1.0.x, not served for this era): the process-wide
// camera provider. A camera is a device, absent here: binding gives a plain camera whose focus
// control has nothing to move; the use cases stay bound until unbindAll or until the lifecycle owner is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {

    private static ProcessCameraProvider instance;

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** The future is already complete; listeners run at once on their executor. */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return Futures.immediateFuture(instance);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, final UseCase... useCases) {
        final CameraControl control = new CameraControl() {
            @Override
            public void startFocusAndMetering(FocusMeteringAction action) {
                // No lens to move.
            }
        };
        Camera camera = new Camera() {
            @Override
            public CameraControl getCameraControl() {
                return control;
            }
        };
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                useCase.onBind(camera);
                bound.add(useCase);
            }
        }
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    for (UseCase useCase : useCases) {
                        if (useCase != null && bound.remove(useCase)) {
                            useCase.onBind(null);
                        }
                    }
                }
            }
        });
        return camera;
    }

    /** Unbinds every use case that is bound now. */
    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.onBind(null);
        }
        bound.clear();
    }
}
