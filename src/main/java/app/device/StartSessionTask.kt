/*
 * Runs a StartSessionCallable carrying the enabled flag and mode through RoomCoroutines.execute on
 * the database of the repository's PermissionDaoImpl.
 */
package app.device

import app.db.PermissionDaoImpl
import app.db.StartSessionCallable
import app.vision.telemetry.RoomCoroutines

class StartSessionTask(
    private val owner: DeviceRepository,
    private val enabled: Boolean,
    private val mode: Int,
) {
    suspend operator fun invoke(): Any? {
        val dao = owner.database as PermissionDaoImpl
        return RoomCoroutines.execute(dao.database, StartSessionCallable(dao, enabled, mode))
    }
}
