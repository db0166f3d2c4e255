package state;

/** Stands for library internals that the shrinker-merged app/adapter2/ViewHolderFactory.java copies; only the members it calls. */
public interface SwitchState { boolean isActive(); int getValue(); }
