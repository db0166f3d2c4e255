/*
 * Reacts to an upload state change: a completed transfer is handed to the manager's finishUpload,
 * and any other state is stored by its enum name for that id in the manager's database.
 */
package app.valnozo

import app.consent.Logger2
import app.data.RejectionTextUpdate
import app.vision.telemetry.RoomCoroutines
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

class StateChangedTask(
    private val id: Int,
    private val state: TransferState,
    private val manager: RejectedFormUploader,
) {
    suspend fun run() {
        Logger2.log("s3_x onStateChanged " + id + "  - " + state)
        if (state == TransferState.COMPLETED) {
            manager.finishUpload(id)
        } else {
            val dao = manager.dao
            val update = RejectionTextUpdate(dao, state.name, id.toString(), 0)
            RoomCoroutines.execute(dao.database, update)
        }
    }
}
