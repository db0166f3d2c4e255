package app.capture

import android.hardware.camera2.CameraCaptureSession

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies (camera2's
// session state callback adapter); only the member it calls.
class SessionCallbackAdapter(@JvmField val callback: CameraCaptureSession.StateCallback)
