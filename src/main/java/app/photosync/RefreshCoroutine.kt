/*
 * Computes the current polling config through the view model, or null without a profile.
 */
package app.photosync

internal class RefreshCoroutine(
    private val deviceSync: SocketViewModel
) {

    suspend fun run() = deviceSync.computeChange()

}
