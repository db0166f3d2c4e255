package app.workaround;

// Stands for library internals that the shrinker-merged app.camera4.StillCaptureSession copies; only the members it calls. (a CameraX quirk workaround of still capture.)
public class TimingProvider {}
