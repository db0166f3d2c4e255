package app.preview;

import androidx.camera.core.SurfaceRequest;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX PreviewView's TextureView implementation.)
public class TextureViewSurface {
    public SurfaceRequest surfaceRequest;
}
