package z;

/**
 * Stand-in for the shrunk name of CameraX's ImageCapture.Metadata: b is isReversedHorizontal, c
 * whether b was set.
 */
public final class T_2 {
    public boolean b;
    public boolean c;

    public T_2(int unused) {
    }
}
