package z;

/**
 * Stand-in for the shrunk name of CameraX's ImageInfo; b is getRotationDegrees.
 */
public final class Y_2 {
    private final int rotationDegrees;

    public Y_2(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public final int b() {
        return rotationDegrees;
    }
}
