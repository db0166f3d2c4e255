package z;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.P_2;

/**
 * Stand-in for the shrunk name of CameraX's Preview; D is setSurfaceProvider. The stand-in camera
 * draws no preview, so the provider is only kept.
 */
public final class l0_2 extends B0_2 {
    public Preview.SurfaceProvider surfaceProvider;

    l0_2(P_2 config) {
        super(2, config);
    }

    public final void D(Preview.SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }
}
