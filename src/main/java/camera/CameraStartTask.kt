package camera

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import layouts.CameraLayoutBinding
import scan.CameraFragment

/** Runs once the camera provider is ready: binds the back camera to the fragment's view lifecycle (kind 17). */
class CameraStartTask(
    val fragment: CameraFragment,
    val binding: CameraLayoutBinding,
    val provider: ListenableFuture<ProcessCameraProvider>,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        val cameraProvider = provider.get()
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(fragment.viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA)
    }
}
