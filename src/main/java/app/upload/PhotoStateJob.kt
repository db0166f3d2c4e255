/*
 * Runs one S3 transfer state change as a suspending job. A completed transfer is handed to the
 * owner's finishTransfer. Any other state has its name written for the transfer id through a
 * PhotoUpdateTask on the owner's photo database.
 */
package app.upload

import app.consent.Logger2
import app.data.PhotoUpdateTask
import app.vision.telemetry.RoomCoroutines
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import kotlinx.coroutines.CoroutineScope

class PhotoStateJob(
    private val id: Int,
    private val state: TransferState,
    private val owner: PhotoTransferListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    /**
     * This method must be called from a suspending function
     * */
    suspend fun run() {
        Logger2.info("s3_x onStateChanged $id  - $state")

        // Only COMPLETED skips the database write below.
        if (state === TransferState.COMPLETED) {
            owner.finishTransfer(owner, id)
            return
        }

        RoomCoroutines.execute(
            owner.photoDao.database,
            PhotoUpdateTask(
                owner.photoDao,
                state.name,
                id.toString(),
                0
            )
        )
    }
}
