package p5;

/**
 * Stand-in for the shrunk name of ML Kit's InputImage; a is fromByteArray(nv21, width, height,
 * rotationDegrees) for an NV21 frame.
 */
public final class a {
    public final byte[] bytes;
    public final int width;
    public final int height;
    public final int rotationDegrees;

    private a(byte[] bytes, int width, int height, int rotationDegrees) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static a a(byte[] nv21, int width, int height, int rotationDegrees) {
        return new a(nv21, width, height, rotationDegrees);
    }
}
