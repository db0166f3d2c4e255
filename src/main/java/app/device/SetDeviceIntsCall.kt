/*
 * Passes two fixed integers, in constructor order, to the device DAO's setDeviceInts.
 */
package app.device

class SetDeviceIntsCall(
    private val repository: DeviceRepository,
    private val firstValue: Int,
    private val secondValue: Int
) {
    suspend fun run() {
        repository.database.setDeviceInts(firstValue, secondValue)
    }
}
