/*
 * Has the capture view model save its sub-form capture, passing true.
 */
package app.capture

suspend fun ManagerStartJob(manager: CaptureViewModel) {
    manager.saveSubFormCapture(true)
}
