package model;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Glide's ModelLoader.LoadData) */
public class DataRequest {
    public Object sourceKey;
    public Fetcher fetcher;

    /** Glide's DataFetcher: d is getDataSource. */
    public interface Fetcher {
        Object d();
    }
}
