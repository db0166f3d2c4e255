package app.capture

import app.binding.FabToolbarBinding
import app.settings.StateCollector

private suspend fun ManagerCollectJob(manager: CaptureViewModel, source: FabToolbarBinding) {

    manager.formViewModel.ui.collect(
        StateCollector(10, manager, source)
    )
}
