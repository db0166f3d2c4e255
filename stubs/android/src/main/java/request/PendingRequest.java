package request;

import java.util.List;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's ProcessingRequest) */
public class PendingRequest {
    public String tagKey;
    public List<Integer> tagValues;
}
