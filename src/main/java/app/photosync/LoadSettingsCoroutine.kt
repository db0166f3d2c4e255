/*
 * Fetches the account with its polling profile from the view model's repository.
 */
package app.photosync

internal class LoadSettingsCoroutine(
    private val deviceSync: SocketViewModel
) {

    suspend fun run() = deviceSync.deviceRepository.getAccountWithPollingProfile()


}
