package z;

import android.graphics.Rect;

import androidx.camera.core.impl.P_2;

import K.b_2;

/**
 * Stand-in for the shrunk name of CameraX's UseCase: e is the use-case config, f the current
 * config, d and h the attached stream spec and extra config, q the crop rect; b is the bound
 * camera, i a builder from a config, l the config merged against a camera.
 */
public abstract class B0_2 {
    public P_2 e;
    public P_2 f;
    public Object d;
    public Object h;
    public Rect q;
    b_2 camera;
    private final int mode;

    protected B0_2(int mode, P_2 config) {
        this.mode = mode;
        this.e = config;
        this.f = config;
    }

    public final b_2 b() {
        return camera;
    }

    public final G_2 i(P_2 config) {
        return new G_2(mode, config.options);
    }

    public final P_2 l(Object cameraInfo, Object extendedConfig, Object cameraDefaultConfig) {
        return new P_2(e.options);
    }

    public void onBind(b_2 camera) {
        this.camera = camera;
    }

    public void onUnbind() {
        this.camera = null;
    }
}
