package fragment;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Fragment and its child FragmentManager) */
public abstract class HostFragment {
    public abstract FragmentHost getChildFragmentHost();
}
