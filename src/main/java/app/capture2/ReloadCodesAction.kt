/*
 * Suspends while the owner reloads its captures; ScopeLauncher runs it for kind 0.
 */
package app.capture2

class ReloadCodesAction(private val owner: PhotoCaptureFragment) {
    suspend fun run() { owner.reloadCaptures(); return }
}
