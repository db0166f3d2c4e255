package app.capture

/**
 * Suspends until the advanced sub-form capture save returns.
 */
private suspend fun ManagerStartJob(manager: CaptureViewModel) {
    manager.saveSubFormCapture(isAdvanced = true)
}
