package app.usecase

import android.util.Size
import app.result.ResultCompleter

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (CameraX SurfaceRequest.)
interface PreviewSurfaceRequest { val resolution: Size; val cancellationCompleter: ResultCompleter; fun declineSurface() }
