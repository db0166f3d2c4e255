package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the shrunk name of CameraX's MutableOptionsBundle; h is insertOption.
 */
public class X_2 {
    public final Map<c_2<?>, Object> options;

    public X_2() {
        this.options = new LinkedHashMap<>();
    }

    public X_2(Map<c_2<?>, Object> options) {
        this.options = new LinkedHashMap<>(options);
    }

    public final <T> void h(c_2<T> option, Object value) {
        options.put(option, value);
    }
}
