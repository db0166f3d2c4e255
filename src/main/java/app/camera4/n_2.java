package app.camera4;

/**
 * Stand-in for the shrunk name of CameraX's camera-coordinator state; a.b is the camera
 * operating mode (2 = concurrent). The stand-in camera runs single-camera only.
 */
public final class n_2 {
    public final Mode a = new Mode();

    public static final class Mode {
        public int b;
    }
}
