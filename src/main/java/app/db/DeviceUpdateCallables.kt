package app.db

import java.util.concurrent.Callable

// The device DAO's update statements that the app/device tasks run in a transaction; their Room
// SQL was not kept, so each is written from its arguments against the Device and Permissions
// columns they match. Each returns the number of rows changed.

private fun PermissionDaoImpl.update(sql: String, vararg values: Any): Int {
    val statement = database.compileStatement(sql)
    values.forEachIndexed { i, value ->
        when (value) {
            is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
            is Double -> statement.bindDouble(i + 1, value)
            is String -> statement.bindString(i + 1, value)
            else -> statement.bindLong(i + 1, (value as Number).toLong())
        }
    }
    return statement.executeUpdateDelete()
}

class LockConfigCallable(
    private val dao: PermissionDaoImpl,
    private val hasImmediateBlocking: Boolean,
    private val hasSpeedLock: Boolean,
    private val allowedSpeed: Long,
) : Callable<Int> {
    override fun call() = dao.update(
        "UPDATE Device SET hasImmediateBlocking = ?, hasSpeedLock = ?, allowedSpeed = ?",
        hasImmediateBlocking, hasSpeedLock, allowedSpeed,
    )
}

/** Kind 0 (the only one called) sets whether the device is authenticated. */
class ConnectCallable(private val dao: PermissionDaoImpl, private val value: Boolean, private val kind: Int) : Callable<Int> {
    override fun call() = dao.update("UPDATE Device SET authenticated = ?", value)
}

/** Whether the permission with the id is allowed. */
class ReadDataCallable(private val dao: PermissionDaoImpl, private val allow: Boolean, private val id: String) : Callable<Int> {
    override fun call() = dao.update("UPDATE Permissions SET allow = ? WHERE id = ?", allow, id)
}

/** The last position: latitude, longitude, its time and the speed. */
class ScheduleCallable(
    private val dao: PermissionDaoImpl,
    private val latitude: Double,
    private val longitude: Double,
    private val date: Long,
    private val speed: Double,
) : Callable<Int> {
    override fun call() = dao.update(
        "UPDATE Device SET lastLatitude = ?, lastLongitude = ?, dateLastPosition = ?, currentSpeed = ?",
        latitude, longitude, date, speed,
    )
}

class StartSessionCallable(private val dao: PermissionDaoImpl, private val charging: Boolean, private val level: Int) : Callable<Int> {
    override fun call() = dao.update("UPDATE Device SET batteryIsCharging = ?, batteryLevel = ?", charging, level)
}
