package app.upload

import app.consent.Logger2
import app.data.WriteTask
import app.vision.telemetry.RoomCoroutines

suspend fun TransferSyncService.reportProgress(
    bytesCurrent: Long,
    bytesTotal: Long,
    id: Int
) {
    // This is an integer percentage, for example 512 of 2048 bytes gives 25. A bytesTotal of zero
    // gives 0.
    val progress = if (bytesTotal == 0L) 0 else (bytesCurrent * 100 / bytesTotal).toInt()
    Logger2.log("s3_x onProgressChanged id: $id progress: $progress size: $bytesCurrent  $bytesTotal")
    val idTransfer = id.toString()
    RoomCoroutines.execute(
        dao.database,
        WriteTask(dao, bytesCurrent, bytesTotal, progress, idTransfer, 1)
    )
    // Files of at least about 1 MB refresh the UI only at progress values 19, 39, 59, 79 and 99.
    // Smaller files refresh on every progress event.
    val kb = bytesTotal / 1000.0
    val mb = kb / 1024.0
    if (mb >= 1.0) {
        // larger files only refresh the callback once per 20 percent
        if (progress % 20 == 19) callback?.onTransferChanged()
    } else {
        callback?.onTransferChanged()
    }
}
