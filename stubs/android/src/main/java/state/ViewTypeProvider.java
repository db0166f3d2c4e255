package state;

/** Stands for library internals that the shrinker-merged app/adapter2/ViewHolderFactory.java copies; only the members it overrides. (grpc internals merged by the shrinker; getViewType is the channel builder's default port) */
public interface ViewTypeProvider { int getViewType(); boolean isEnabled(Object item); int getCount(Object item); }
