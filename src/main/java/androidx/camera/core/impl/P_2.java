package androidx.camera.core.impl;

import android.util.Size;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the shrunk name of CameraX's use-case config with its ImageOutputConfig options:
 * v target resolution, r target rotation, t app target rotation, q the rotation the scanner sets;
 * F is getTargetRotation(default), m retrieveOption(option, default), J checks a config.
 */
public class P_2 {
    public static final c_2<Size> v = new c_2<>("camerax.core.imageOutput.targetResolution");
    public static final c_2<Integer> r = new c_2<>("camerax.core.imageOutput.targetRotation");
    public static final c_2<Integer> t = new c_2<>("camerax.core.imageOutput.appTargetRotation");
    public static final c_2<Integer> q = r;

    public final Map<c_2<?>, Object> options;

    public P_2(Map<c_2<?>, Object> options) {
        this.options = new LinkedHashMap<>(options);
    }

    public P_2(Z_2 bundle) {
        this(bundle.options);
    }

    public final int F(int defaultRotation) {
        Object rotation = options.get(r);
        return rotation instanceof Integer ? (Integer) rotation : defaultRotation;
    }

    public final Object m(c_2<?> option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    /** A config may not set both a target resolution and an aspect ratio; only the resolution exists here. */
    public static void J(P_2 config) {
        if (config == null) {
            throw new IllegalArgumentException("config");
        }
    }
}
