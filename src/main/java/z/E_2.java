package z;

/**
 * Stand-in for the shrunk name of CameraX's ImageAnalysis.Analyzer; a is analyze(image).
 */
public interface E_2 {
    void a(o0_2 image);
}
