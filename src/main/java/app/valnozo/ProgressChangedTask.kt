/*
 * Handles one upload progress report: logs the whole percent, stores bytes and percent for the id,
 * then notifies the manager's callback.
 */
package app.valnozo

import app.consent.Logger2
import app.data.WriteTask
import app.vision.telemetry.RoomCoroutines

class ProgressChangedTask(
    private val bytesDone: Long,
    private val totalBytes: Long,
    private val id: Int,
    private val manager: RejectedFormUploader,
) {
    suspend fun run() {
        // Multiply first so integer division keeps precision: 512 of 2048 bytes gives 25; zero
        // totalBytes throws ArithmeticException.
        val percent = 100 * bytesDone / totalBytes
        val percentInt = percent.toInt()
        Logger2.log(
            "s3_x onProgressChanged id: " + id +
                " progress: " + percentInt + " size: " + bytesDone + "  " + totalBytes
        )
        val dao = manager.dao
        RoomCoroutines.execute(
            dao.database,
            WriteTask(dao, bytesDone, totalBytes, percentInt, id.toString(), 3)
        )
        // Small uploads notify on every change; larger ones only every 20 percent.
        if (totalBytes / 1000.0 < 1024.0) {
            manager.callback?.notifyChanged()
        } else if (percentInt % 20 == 19) {
            // For 2,000,000 total bytes, this notifies only at 19, 39, 59, 79 and 99 percent.
            manager.callback?.notifyChanged()
        }
    }
}
