/*
 * Records an error for the transfer, refreshes the callback, then reports upload failure for the
 * capture id of any code record matched to that transfer.
 */
package app.upload

import app.vision.telemetry.ErrorReporter

class SignatureCodesJob(
    private val owner: S3TransferListener,
    private val transferId: Int,
    private val captureId: String,
) {
    suspend fun run() = with(owner) {
        ErrorReporter.saveError(dao, transferId.toString(), captureId)
        callback?.refresh()
        dao.getCodeRecordByTransferId(transferId.toString())?.also {
            callback?.onUploadFailed(it.captureId)
        }
    }
}
