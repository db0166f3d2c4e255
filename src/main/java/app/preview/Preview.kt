package app.preview

import android.util.Size
import android.view.SurfaceView
import app.futures.SurfaceReleaseListener
import app.usecase.PreviewSurfaceRequest

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (CameraX PreviewView's SurfaceView implementation and its surface callback.)
abstract class SurfaceViewPreview(@JvmField val surfaceView: SurfaceView) { abstract val surfaceCallback: SurfaceRequestHandler }
abstract class SurfaceRequestHandler(@JvmField val preview: SurfaceViewPreview) {
    @JvmField var skipNextRequest = false; @JvmField var surfaceRequest: PreviewSurfaceRequest? = null
    @JvmField var surfaceListener: SurfaceReleaseListener? = null; @JvmField var targetSize: Size? = null; @JvmField var provided = false
    abstract fun cancelPreviousRequest()
    abstract fun tryToComplete(): Boolean
}
