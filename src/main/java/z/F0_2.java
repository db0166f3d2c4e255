package z;

import androidx.camera.standin.StandInCamera;

/**
 * Stand-in for the shrunk name of CameraX's ZoomStateImpl: a is the minimum zoom ratio, b the
 * maximum; a snapshot of the stand-in camera's zoom.
 */
public final class F0_2 implements e_2 {
    private final float zoomRatio = StandInCamera.getZoomRatio();
    private final float linearZoom = StandInCamera.getLinearZoom();

    public final float a() {
        return getMinZoomRatio();
    }

    public final float b() {
        return getMaxZoomRatio();
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return StandInCamera.MAX_ZOOM_RATIO;
    }

    @Override
    public float getMinZoomRatio() {
        return StandInCamera.MIN_ZOOM_RATIO;
    }

    @Override
    public float getLinearZoom() {
        return linearZoom;
    }
}
