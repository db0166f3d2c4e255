package z;

import androidx.camera.standin.StandInCamera;

/**
 * Stand-in for the shrunk name of CameraX's CameraSelector: b is DEFAULT_FRONT_CAMERA, c is
 * DEFAULT_BACK_CAMERA; d(cameras) throws IllegalArgumentException when no camera matches.
 */
public final class q_2 {
    public static final q_2 b = new q_2(StandInCamera.LENS_FACING_FRONT);
    public static final q_2 c = new q_2(StandInCamera.LENS_FACING_BACK);

    public final int lensFacing;

    private q_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public final Object d(Object cameras) {
        if (!StandInCamera.hasCamera(lensFacing)) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return cameras;
    }
}
