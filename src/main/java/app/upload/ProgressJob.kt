/*
 * Handles one progress report: derives a whole percentage, logs it, stores bytes and percentage
 * for the transfer in the owner's dao, then may ask the callback to refresh.
 */
package app.upload

import app.consent.Logger2

class ProgressJob(
    private val bytesCurrent: Long,
    private val bytesTotal: Long,
    private val transferId: Int,
    private val owner: S3TransferListener,
) {
    suspend fun run() = with(owner) {
        // A bytesTotal of zero gives 0. Example: 300 of 1000 bytes gives 30.
        val percentage = if (bytesTotal == 0L) 0 else (bytesCurrent * 100 / bytesTotal).toInt()

        Logger2.log("s3_x onProgressChanged id: $transferId progress: $percentage size: $bytesCurrent  $bytesTotal")

        dao.updateProgress(
            current = bytesCurrent, total = bytesTotal,
            progress = percentage, id = transferId.toString()
        )

        // Example: 2,048,000 bytes gives 2048.0, taking the large-file branch, as does any total
        // from 1,024,000 bytes.
        val sizeInKb = bytesTotal/1000.0
        // if larger than 1MB only refresh UI every 20%
        if (sizeInKb >= 1024.0) {
            // Refresh fires only at 19, 39, 59, 79 or 99 percent.
            if (percentage % 20 == 19) callback?.refresh()
        } else {
            callback?.refresh()
        }
        return@with
    }
}
