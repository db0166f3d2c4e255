/*
 * Runs a ConnectCallable, built from the repository's DAO and the secure flag, through
 * RoomCoroutines.execute on the DAO's database.
 */
package app.device

import app.db.ConnectCallable
import app.db.PermissionDaoImpl
import app.vision.telemetry.RoomCoroutines

class ConnectTask(private val owner: DeviceRepository, private val secure: Boolean) {
    suspend operator fun invoke(): Any? {
        val dao = owner.database as PermissionDaoImpl
        return RoomCoroutines.execute(dao.database, ConnectCallable(dao, secure, 0))
    }
}
