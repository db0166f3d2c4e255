package androidx.camera.core.impl;

/**
 * Stand-in for the shrunk name of CameraX's ImageCaptureConfig options: s capture mode, Z JPEG
 * quality.
 */
public final class M_2 {
    public static final c_2<Integer> s = new c_2<>("camerax.core.imageCapture.captureMode");
    public static final c_2<Integer> Z = new c_2<>("camerax.core.imageCapture.jpegCompressionQuality");

    private M_2() {
    }
}
