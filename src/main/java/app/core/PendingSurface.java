package app.core;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX's SurfaceRequest surface.)
public class PendingSurface {}
