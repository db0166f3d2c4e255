/*
 * Maps camera state types to small integers for a switch: OPEN maps to 1 and every other type maps
 * to 0.
 */
package app.camera;

import androidx.camera.core.CameraState;

// switch table for the camera state type
public abstract class CameraStateMapping {
    /**
     * Indexed by CameraState.Type ordinal.
     */
    public static final int[] $SwitchMap$z$r_2;

    static {
        int[] is = new int[CameraState.Type.values().length];
        try {
            is[CameraState.Type.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$z$r_2 = is;
    }

    public CameraStateMapping() {
    }
}
