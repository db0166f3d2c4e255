package app.db

import app.device2.LockSpeedsConfig
import app.device3.AllowedItem
import app.device3.InstallationRecord
import app.history.db.CommandRecord
import app.history.db.PermissionRecord
import androidx.sqlite.db.SupportSQLiteQuery

/** The Device, Permissions, InstalledApp and PermissionHistory tables; PermissionDaoImpl implements it. */
interface DeviceDao {

    /** The newest history row of the permission, or null. */
    suspend fun findHistoryByName(name: String): PermissionRecord?

    /** The installation record, or null before one is stored. */
    suspend fun getDevice(): InstallationRecord?

    suspend fun insert(record: InstallationRecord)

    /** The received-command records the query selects from the Event table. */
    suspend fun loadRecords(query: SupportSQLiteQuery): List<CommandRecord>

    suspend fun loadRecordsByType(query: SupportSQLiteQuery): List<CommandRecord>

    /** How many received-command records of the type are stored. */
    suspend fun getCount(type: Int): Int

    suspend fun purgeRecordsByType(type: Int)

    suspend fun storeRecord(record: CommandRecord)

    /** Appends the records to the permission history. */
    suspend fun insertHistory(records: List<PermissionRecord>)

    suspend fun getPermissions(): List<AllowedItem>

    /** The permission's row, or null when the server never sent it. */
    suspend fun checkPermission(id: String): AllowedItem?

    suspend fun getPhotoQuality(): Int

    suspend fun getHasImmediateBlocking(): Boolean?

    suspend fun getGpsEnable(): Boolean?

    suspend fun setGpsEnable(enabled: Boolean)

    /** The recognized activity type and its reliability. */
    suspend fun setDeviceInts(activityRecognitionType: Int, reliability: Int)

    /** The speed lock: whether it is on, the current and allowed speeds and the recognized activity. */
    suspend fun getLockSpeedsConfig(): LockSpeedsConfig?
}
