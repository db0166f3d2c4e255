package errors;

import java.io.IOException;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Glide's ExceptionPassthroughInputStream) */
public class ErrorHolder {
    public IOException exception;
}
