package z;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shrunk name of CameraX's UseCaseGroup: a its use cases, b its effects.
 */
public final class C0_2 {
    public final List<B0_2> a = new ArrayList<>();
    public final List<Object> b = new ArrayList<>();
}
