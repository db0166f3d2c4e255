/*
 * Applies one transfer state change: a completed transfer goes to the owner's finishUpload, while
 * any other state has its name stored as the transfer's status.
 */
package app.upload

import app.consent.Logger2
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

class StateChangedHandler(
    private val transferId: Int,
    private val state: TransferState,
    private val owner: S3TransferListener
) {

    suspend fun run() = with(owner) {
        Logger2.log("s3_x onStateChanged $transferId  - $state")
        if (state == TransferState.COMPLETED) {
            finishUpload(transferId)
        } else {
            dao.updateStatus(state.name, transferId.toString())
        }
    }
}
