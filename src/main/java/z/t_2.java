package z;

import app.camera4.n_2;

/**
 * Stand-in for the shrunk name of CameraX's CameraX instance; f is its initialised state.
 */
public final class t_2 {
    public n_2 f = new n_2();
}
