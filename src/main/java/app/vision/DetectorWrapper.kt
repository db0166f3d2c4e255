package app.vision

import app.vision.base.DetectorOptions
import app.vision.image.DetectorRequest

/** Stands for ML Kit's task-with-resource (a detector and its options) as app.task.DispatchCallable kind 8 runs it. */
abstract class DetectorWrapper(@JvmField val detector: Detector) : DetectorOptions {
    interface Detector {
        fun detect(request: DetectorRequest): List<*>
    }
}
