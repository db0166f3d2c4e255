package fragment;

import android.content.Context;

import app.camera3.TaggedCameraWrapper;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (FragmentManager: its parent, its host and its lifecycle callbacks dispatcher) */
public class FragmentHost {
    public HostFragment parent;
    public Host host;
    public TaggedCameraWrapper lifecycleDispatcher;

    /** FragmentHostCallback. */
    public static class Host {
        public Context context;
    }
}
