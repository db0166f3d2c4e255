/*
 * Wraps the channel and payload in a RejectionIntUpdate with the DAO and a fixed final argument of
 * 2, then runs it through RoomCoroutines.execute.
 */
package app.device

import app.data.RejectionIntUpdate
import app.db.PermissionDaoImpl
import app.vision.telemetry.RoomCoroutines

class SendPacketTask(
    private val owner: DeviceRepository,
    private val channel: Int,
    private val payload: String,
) {
    suspend operator fun invoke(): Any? {
        val dao = owner.database as PermissionDaoImpl
        return RoomCoroutines.execute(dao.database, RejectionIntUpdate(dao, channel, payload, 2))
    }
}
