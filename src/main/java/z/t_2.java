package z;

import app.camera4.n_2;

/**
 * Stand-in for the shrunk name of CameraX's CameraX instance; f is its initialised state.
 */
public final class t_2 {
    public n_2 f = new n_2();
    /** Its camera repository: q lists the stand-in camera's lenses (their lens facings). */
    public final Cameras a_2 = new Cameras();

    public static final class Cameras {
        public java.util.Set<Integer> q() {
            java.util.Set<Integer> lenses = new java.util.LinkedHashSet<>();
            for (int lens : new int[] {androidx.camera.standin.StandInCamera.LENS_FACING_FRONT, androidx.camera.standin.StandInCamera.LENS_FACING_BACK}) {
                if (androidx.camera.standin.StandInCamera.hasCamera(lens)) lenses.add(lens);
            }
            return lenses;
        }
    }
}
