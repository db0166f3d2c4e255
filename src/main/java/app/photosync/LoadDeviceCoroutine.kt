/*
 * Reads the device permissions list from the view model's device repository.
 */
package app.photosync

internal class LoadDeviceCoroutine(
    private val deviceSync: SocketViewModel
) {

    suspend fun run(): List<app.device2.DevicePermissionsUi> = deviceSync.deviceRepository.getPermissions()

}
