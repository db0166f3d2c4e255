package z;

import androidx.camera.core.impl.P_2;
import androidx.camera.core.impl.X_2;
import androidx.camera.core.impl.c_2;

import java.util.Map;

/**
 * Stand-in for the shrunk name of CameraX's use-case Builder (mode 0 analysis, 1 capture, 2
 * preview): s is the mutable option bundle, e the mode; a builds an ImageCapture, b a Preview,
 * G the use-case config.
 */
public final class G_2 {
    public final X_2 s;
    public final int e;

    public G_2(int mode) {
        this.e = mode;
        this.s = new X_2();
    }

    G_2(int mode, Map<c_2<?>, Object> options) {
        this.e = mode;
        this.s = new X_2(options);
    }

    public final z.X_2 a() {
        return new z.X_2(G());
    }

    public final l0_2 b() {
        return new l0_2(G());
    }

    public final P_2 G() {
        return new P_2(s.options);
    }
}
