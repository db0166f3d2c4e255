package androidx.camera.core.impl;

/**
 * Stand-in for the shrunk name of CameraX's ImageAnalysisConfig.
 */
public final class L_2 extends P_2 {
    public L_2(Z_2 bundle) {
        super(bundle);
    }
}
