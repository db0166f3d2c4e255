/*
 * Reads the GPS flag directly from the repository's DAO; null passes through.
 */
package app.device

class GpsEnabledQuery(
    private val repository: DeviceRepository
) {
    suspend fun query(): Boolean? {
        return repository.database.getGpsEnable()
    }
}
