package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's TagBundle under its shrunk name: b is emptyBundle()) */
public class r0_2 extends TagBundle {
    public static final r0_2 b = new r0_2(new HashMap<>());

    public r0_2(Map<String, Object> tags) {
        super(tags);
    }
}
