/*
 * Records one upload progress report. It computes a whole percentage and logs it. It then writes
 * the byte counts and percentage for the transfer id through a WriteTask on the owner's photo
 * database, and asks the owner's callback to sync.
 */
package app.upload

import app.consent.Logger2
import app.data.WriteTask
import app.vision.telemetry.RoomCoroutines
import kotlinx.coroutines.CoroutineScope

class ProgressJob2(
    private val bytesCurrent: Long,
    private val bytesTotal: Long,
    private val transferId: Int,
    private val owner: PhotoTransferListener) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The percentage is rounded down by integer division, e.g. 512000 of 2048000 bytes gives
        // 25. A bytesTotal of zero gives 0.
        val progress = if (bytesTotal == 0L) 0 else (bytesCurrent * 100 / bytesTotal).toInt()
        Logger2.info(
            "s3_x onProgressChanged id: $transferId progress: " +
                    "$progress size: $bytesCurrent  $bytesTotal"
        )
        RoomCoroutines.execute(
            owner.photoDao.database,
            WriteTask(
                owner.photoDao,
                bytesCurrent,
                bytesTotal,
                progress,
                transferId.toString(),
                2
            )
        )

        // Totals of at least 1024 thousand bytes only sync when the percentage ends in 19, that is
        // 19, 39, 59, 79 or 99; for example, 1048576 bytes gives 1048.576 and falls in this case.
        // Smaller totals sync on every report.
        if (bytesTotal / 1000.0  >= 1024) {
            // Larger uploads only sync once every 20 percent
            if (progress % 20 == 19) {
                owner.callback?.onSync()
            }

            return
        }

        owner.callback?.onSync()
    }


}
