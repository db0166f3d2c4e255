package decode;

import java.io.InputStream;

import recycle.ArrayPool;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Glide's RecyclableBufferedInputStream) */
public class StreamParser {
    public int markLimit;
    public byte[] buffer;
    private final InputStream in;
    private final ArrayPool pool;

    public StreamParser(InputStream in, ArrayPool pool) {
        this.in = in;
        this.pool = pool;
    }

    public void release() {
    }
}
