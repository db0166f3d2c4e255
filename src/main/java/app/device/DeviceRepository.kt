/*
 * Reads and writes the installation record, account and polling profile through three DAOs, and
 * maps stored rows into domain and UI models. insertDevice seeds all three stores in one pass.
 * getAccountWithPollingProfile later rewrites the installation record with the current app version
 * before building the info model, so it needs a stored record and account, or its non-null
 * assertions throw. Scalar getters and checks turn missing or out-of-range values into fixed
 * defaults.
 */
package app.device

import app.adapter2.DateFormatter
import app.database.AccountEntity
import app.device3.InstallationRecord
import app.device2.Device
import app.device2.DeviceInformationUi
import app.device2.DevicePermissionsUi
import app.device2.Profile
import app.maps.parcel.SafeCall
import profile.ProfileEntity

/**
 * Device data access and mapping to the UI device model.
 */
class DeviceRepository(
    val database: app.db.DeviceDao,
    private val accountDao: app.database.insert.AccountDao,
    private val pollingProfileDao: app.db.DatabaseHolder,
    private val deviceInfo: app.version.AppVersion
) : app.repo.DeviceRepository {

    override suspend fun getDevice(): Device? {
        // Returns null when no record is stored; otherwise fields are copied by position, so their
        // order must match Device's constructor.
        return database.getDevice()?.let {
            Device(
                it.installationCode, it.uninstallCode, it.authenticated, it.versionName, it.versionCode,
                it.connectionType, it.ssid, it.hasPoleo, it.updateFrequency, it.pollingProfileId,
                it.lastLatitude, it.lastLongitude, it.dateLastPosition, it.currentSpeed, it.batteryIsCharging,
                it.batteryLevel, it.isInSOS, it.isSafeArea, it.activityRecognitionType,
                it.reliabilityOfActivityRecognition, it.installationDate, it.hasImmediateBlocking,
                it.hasSpeedLock, it.allowedSpeed, it.gpsEnable, it.photoQuality, it.servicesUnSynchronized,
                it.appUpdateDate
            )
        }
    }

    override suspend fun getAccountWithPollingProfile(): DeviceInformationUi {
        val account = accountDao.get()

        // Throws if no installation record exists; the account fetched above is only dereferenced
        // after the insert below, so a missing account fails after the record is rewritten.
        val installationRecord = database.getDevice()!!
        // The label joins code and name, e.g. code 42 and name "1.3" give "42 (1.3)".
        val installationRecordUi = installationRecord.withVersion(
            deviceInfo.getVersionCode().toString() + " (" + deviceInfo.getVersionName() + ")",
            deviceInfo.getVersionCode()
        )

        // Saves the refreshed version so the stored record follows the installed app.
        database.insert(installationRecordUi)

        val accountId = account!!.alias
        val installationDate = DateFormatter.formatDate(DateFormatter.parse(installationRecordUi.installationDate))
        // Only a non-blank date is parsed and reformatted; a blank one is returned unchanged.
        val lastUpdateDate = if (installationRecordUi.appUpdateDate.isNotBlank()) {
            DateFormatter.formatDate(DateFormatter.parse(installationRecordUi.appUpdateDate))
        } else {
            installationRecordUi.appUpdateDate
        }
        // A blank stored id falls back to profile "2"
        val pollingProfileId = if (installationRecordUi.pollingProfileId.isBlank()) {
            "2"
        } else {
            installationRecordUi.pollingProfileId
        }
        val appVersion = installationRecordUi.versionName
        // A missing profile row yields a null profile instead of an error.
        val profileEntity = pollingProfileDao.getById(pollingProfileId)
        val pollingProfile = profileEntity?.let {
            Profile(it.id, it.config)
        }
        val photoQuality  = installationRecordUi.photoQuality

        return DeviceInformationUi(
            accountId,
            installationDate,
            lastUpdateDate,
            appVersion,
            pollingProfile,
            photoQuality.toInt()
        )
    }

    override suspend fun getPermissions(): List<DevicePermissionsUi> {
        return database.getPermissions().map { AllowedItem ->
            DevicePermissionsUi(AllowedItem.permissionId, AllowedItem.allowed)
        }
    }

    override suspend fun checkPermission(permissionId: String): Boolean {
        // The second lambda supplies false as the fallback; an absent permission row or a null
        // allowed value also gives false.
        return SafeCall.execute({ database.checkPermission(permissionId)?.allowed == true }, { false })
    }

    override suspend fun getPhotoQuality(): Int {
        val quality = database.getPhotoQuality()
        // Zero or negative stored values become 1, e.g. 0 gives 1 and 3 stays 3.
        return if (quality > 0) quality else 1
    }

    override suspend fun getHasImmediateBlocking(): Boolean {
        // A null result counts as false.
        return database.getHasImmediateBlocking() == true
    }

    override suspend fun insertDevice(
        accountId: Int,
        lastEventPosition: Int,
        cif: String,
        model: String,
        installationCode: String,
        uninstallCode: String,
        installationDate: String,
        photoQuality: Int,
        defaultPollingProfile: Profile
    ) {
        // The version name written here comes from getVersionInfo and is replaced by the "code
        // (name)" label on the next getAccountWithPollingProfile call.
        database.insert(
            InstallationRecord(
                installationCode,
                uninstallCode,
                deviceInfo.getVersionInfo(),
                deviceInfo.getVersionCode(),
                defaultPollingProfile.id,
                installationDate,
                photoQuality,
                0
            )
        )
        accountDao.insert(
            AccountEntity(
                accountId,
                lastEventPosition,
                cif,
                model,
                ""
            )
        )
        // Storing the default profile lets the id saved on the installation record resolve when it
        // is looked up later.
        pollingProfileDao.insert(
            ProfileEntity(defaultPollingProfile.id, defaultPollingProfile.config)
        )
    }

    override suspend fun setGpsEnabled(enabled: Boolean) {
        database.setGpsEnable(enabled)
    }
}
