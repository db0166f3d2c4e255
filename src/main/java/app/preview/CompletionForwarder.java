package app.preview;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX PreviewView's listener of the surface's result.)
public final class CompletionForwarder implements Consumer<SurfaceRequest.Result> {
    public CompletionForwarder(int kind, Object completer) {}
    @Override public void accept(SurfaceRequest.Result result) {}
}
