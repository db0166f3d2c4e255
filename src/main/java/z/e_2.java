package z;

import androidx.camera.core.ZoomState;

/**
 * Stand-in for the shrunk name of CameraX's ZoomState.
 */
public interface e_2 extends ZoomState {
}
