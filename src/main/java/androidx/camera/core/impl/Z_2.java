package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the shrunk name of CameraX's OptionsBundle; c is from(config), a read-only copy.
 */
public final class Z_2 {
    public final Map<c_2<?>, Object> options;

    private Z_2(Map<c_2<?>, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static Z_2 c(X_2 bundle) {
        return new Z_2(bundle.options);
    }
}
