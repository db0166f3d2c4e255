package app.capture

import app.binding.FabToolbarBinding

/** Follows the container's sub-form and puts the capture screen of its type in place. */
suspend fun ManagerCollectJob(manager: CaptureViewModel, source: FabToolbarBinding) {

    manager.getFormViewModel().ui.collect(
        CaptureScreenCollector(manager, source)
    )
}
