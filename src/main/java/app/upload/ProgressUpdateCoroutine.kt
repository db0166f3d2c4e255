/*
 * Handles one progress report for a transfer. It turns the byte counts into a whole percent, logs
 * it, and writes the counts and percent for the transfer id through the uploader's dao. It then
 * refreshes the uploader's callback.
 */
package app.upload

import app.vision.telemetry.s0_2 as CoroutinesRoom
import app.consent.Logger2
import app.data.WriteTask as ProgressQuery
import app.upload.TransferListener2 as ScopeLauncher
import kotlinx.coroutines.CoroutineScope

class ProgressUpdateCoroutine(
    val bytesCurrent: Long,
    val bytesTotal: Long,
    val transferId: Int,
    val uploader: ScopeLauncher
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accuracy = 100
        // Multiplying as Long keeps 100 × bytesCurrent from overflowing Int; 512 of 2048 bytes
        // gives 25, and a zero total gives 0 instead of dividing by zero.
        val progress = if (bytesTotal == 0L) 0 else ((accuracy.toLong() * bytesCurrent) / bytesTotal).toInt()
        Logger2.log("s3_x onProgressChanged id: $transferId progress: $progress size: $bytesCurrent  $bytesTotal")
        val dao = uploader.dao
        CoroutinesRoom.b(dao.database, ProgressQuery(dao, bytesCurrent, bytesTotal, progress, transferId.toString(), 4))

        // Files of about 1 MB or more only notify on every 20th percent
        if (bytesTotal / 1000.0 >= 1024.0) {
            // For totals of 1,024,000 bytes or more, a refresh happens only when the percent is
            // 19, 39, 59, 79 or 99.
            if (progress % 20 == 19) {
                uploader.callback?.refresh()
            }
        } else {
            uploader.callback?.refresh()
        }
    }

}
