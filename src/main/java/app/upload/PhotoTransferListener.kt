package app.upload

import app.consent.Logger2
import app.data.PhotoDao
import app.database.insert.AccountDao
import app.intent.AppComponent
import app.vision.telemetry.ByteWriterUtils
import app.vision.telemetry.ErrorReporter
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("ProtectedMemberInFinalClass")
class PhotoTransferListener(
	accountDao: AccountDao, val photoDao: PhotoDao,
	private val scope: CoroutineScope
) : S3UploadBase(accountDao) {

	/**
	 * Changes in transer changed details
	 *
	 * @param id         the id of transfer
	 * @param bytesCurrent the bytes currently will be processed
	 * @param bytesTotal   the bytes totally will be processed
	 */
	@Suppress("BlockingMethodInNonBlockingContext")
	override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
		// Each progress event launches its own coroutine, so jobs for one transfer are not ordered
		// against each other.
		val job = ProgressJob2(bytesCurrent, bytesTotal, id, this)
		scope.launch(block = job)
	}

	/**
	 * Called when the state of a transfer changes
	 *
	 * @param transferId the id of transfer
	 * @param state      the new state of transfer
	 */
	override fun onStateChanged(transferId: Int, state: TransferState?) {
		// A null state is dropped here, so no job is launched and nothing is recorded for that
		// transfer.
		val unwrapped = state ?: return
		val job = PhotoStateJob(transferId, unwrapped, this)
		scope.launch(block = job)
	}

	// Reports completed photos of the capture and uploads or resumes the others
	override suspend fun onPhotoSaved(captureId: String) {
		val photos = photoDao.findByCaptureId(captureId)
		for (photo in photos) {
			// The stored status is read back as a TransferState; only COMPLETED counts as synced,
			// every other state is retried.
			val state = TransferState.getState(photo.status)
			if (state == TransferState.COMPLETED) {
				callback?.onPhotoSynced(photo.subFormId, photo.captureId)
			} else {
				@Suppress("MagicNumber")
				delay(1000L)
				uploadOrResume(photo)
			}
		}
	}

	/**
	 * Shows errors
	 *
	 * @param id      the id of transfer
	 * @param e         the exception
	 */
	override fun onError(id: Int, e: Exception?) {
		Logger2.debug("s3_x onError $id", null)
		val details = if (e != null) ByteWriterUtils.describe(e) else "An error occurred but no exception was returned"
		val job = PhotoSyncJob(this, id, details)
		scope.launch(block = job)
	}

	override suspend fun updateStatus(id: Int) {
		val key = id.toString()
		val message = "The file either does’t exist or the current user does’t possess the " +
			"read permission on the image: %s"
		// The transfer id fills the %s, so transfer 42 yields a message ending in "image: 42".
		val cause = String.format(message, id)
		ErrorReporter.recordFailure(photoDao, key, cause)
		// Fires the all-synced callback even though this transfer was recorded as a failure.
		callback?.onAllSynced()
	}

	override suspend fun saveUploadRecord(id: Int, transferId: String, captureId: String) {
		photoDao.updateTransfer(id.toString(), captureId, transferId)
	}

	// Marks the transfer as completed and notifies the callback about its photo
	suspend fun finishTransfer(e: PhotoTransferListener, transferId: Int) {
		val context = AppComponent.instance
		// Without an app instance no transfer utility can be built, so the stored state stays
		// unchanged.
		if (context == null) {
			val messaging = "Context is null"
			Logger2.error(NullPointerException(messaging))
			return
		}
		val provider = Dispatchers2.s3ClientProvider
		@Suppress("ProtectedMemberInFinalClass")
		val utility = provider.getTransferUtility(context)
		utility.c(transferId)
		val photoDao = e.photoDao
		@Suppress("JoinDeclarationAndAssignment")
		val id: String
		id = transferId.toString()
		// The state is written before the lookup, so it is stored as COMPLETED even when no photo
		// matches the id.
		photoDao.updateStateByTransferId(TransferState.COMPLETED.name, id)
		// No photo for this transfer id means no callback is sent.
		val photo = photoDao.findByTransferId(id) ?: return
		e.callback?.onPhotoSynced(photo.subFormId, photo.captureId)
		val message1 = "s3_x Finish Single Photo ?  "
		Logger2.info(message1)
		try {
			System.gc()
		} catch (ex: Exception) {
			Logger2.error(ex)
		}
	}
}
