package app.repo

import app.device2.Device
import app.device2.DeviceInformationUi
import app.device2.DevicePermissionsUi
import app.device2.Profile

/** The device's stored installation, permissions and settings, as the screens and guards read them. */
interface DeviceRepository {
    suspend fun getDevice(): Device?
    suspend fun getAccountWithPollingProfile(): DeviceInformationUi
    suspend fun getPermissions(): List<DevicePermissionsUi>
    suspend fun checkPermission(permissionId: String): Boolean
    suspend fun getPhotoQuality(): Int
    suspend fun getHasImmediateBlocking(): Boolean
    suspend fun insertDevice(
        accountId: Int,
        lastEventPosition: Int,
        cif: String,
        model: String,
        installationCode: String,
        uninstallCode: String,
        installationDate: String,
        photoQuality: Int,
        defaultPollingProfile: Profile
    )
    suspend fun setGpsEnabled(enabled: Boolean)
}
