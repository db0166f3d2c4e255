/*
 * Forwards start delay, step delay, timeout in milliseconds and factor unchanged into a
 * ScheduleCallable executed through RoomCoroutines.execute. No value is range-checked here.
 */
package app.device

import app.db.PermissionDaoImpl
import app.db.ScheduleCallable
import app.vision.telemetry.RoomCoroutines

class ScheduleRetryTask(
    private val owner: DeviceRepository,
    private val startDelay: Double,
    private val stepDelay: Double,
    private val timeoutMillis: Long,
    private val factor: Double,
) {
    suspend operator fun invoke(): Any? {
        val dao = owner.database as PermissionDaoImpl
        return RoomCoroutines.execute(
            dao.database,
            ScheduleCallable(dao, startDelay, stepDelay, timeoutMillis, factor),
        )
    }
}
