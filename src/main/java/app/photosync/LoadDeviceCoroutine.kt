package app.photosync

internal class LoadDeviceCoroutine(
    private val deviceSync: SocketViewModel
) {

    /**
     * Suspends until the repository returns the device permissions.
     */
    suspend fun run(): Permissions = deviceSync.deviceRepository.getPermissions()

}
