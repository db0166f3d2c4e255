package app.camera4;

// Stands for library internals that the shrinker-merged app.camera4.StillCaptureSession copies; only the members it calls. (CameraX's Camera2 camera control.)
public class CameraControlHandle {}
