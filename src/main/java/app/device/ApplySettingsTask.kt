/*
 * Persists lock settings by passing the immediate-blocking flag, over-speed lockout flag and speed
 * from a LockConfig into a LockConfigCallable run against the DAO's database.
 */
package app.device

import app.db.LockConfigCallable
import app.db.PermissionDaoImpl
import app.device2.LockConfig
import app.vision.telemetry.RoomCoroutines

class ApplySettingsTask(
    private val owner: DeviceRepository,
    private val settings: LockConfig,
) {
    suspend operator fun invoke(): Any? {
        // The cast throws ClassCastException if the repository's database is of any other type.
        val dao = owner.database as PermissionDaoImpl
        return RoomCoroutines.execute(
            dao.database,
            LockConfigCallable(
                dao,
                settings.requireImmediateBlocking,
                settings.requireOverSpeedLockout,
                settings.speed,
            ),
        )
    }
}
