package app.db

import app.history.db.PermissionRecord

/** The Device, Permissions, InstalledApp and PermissionHistory tables; PermissionDaoImpl implements it. */
interface DeviceDao {

    /** The newest history row of the permission, or null. */
    suspend fun findHistoryByName(name: String): PermissionRecord?
}
