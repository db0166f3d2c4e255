/*
 * Suspends while the owner reloads its captures; ScopeLauncher runs it for non-zero kinds.
 */
package app.capture2

class LoadCodesAction(private val owner: PhotoCaptureFragment) {
    suspend fun run() { owner.reloadCaptures(); return }
}
