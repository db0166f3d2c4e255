package engine;

import model.DataRequest;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Glide's SourceGenerator) */
public class LoadRequest {
    public DataRequest loadingRequest;
    public Callback callback;
    public Object originalKey;
    public Object pendingData;
    public Helper helper;

    public interface Callback {
        void onDataFetchFailed(Object key, Exception e, Object fetcher, Object dataSource);

        void reschedule();

        void onDataFetched(Object key, Object data, Object fetcher, Object dataSource, Object attemptedKey);
    }

    public static class Helper {
        public CacheChecker cacheStrategy;
    }
}
