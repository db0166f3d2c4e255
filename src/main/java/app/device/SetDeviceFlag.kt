/*
 * Writes a fixed GPS flag directly through the repository's device DAO.
 */
package app.device

class SetDeviceFlag(
    private val repository: DeviceRepository,
    private val enabled: Boolean
) {
    suspend fun run() {
        repository.database.setGpsEnable(enabled)
    }
}
