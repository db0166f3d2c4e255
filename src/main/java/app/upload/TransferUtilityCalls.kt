package app.upload

import app.entity2.BarcodeEntity
import app.entity2.CodesEntity
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import evidence.photo.CalneVex2

/** Drops the record of a finished transfer. */
fun TransferUtility.c(id: Int): Boolean = deleteTransferRecord(id)

/** Resumes a paused or failed transfer. */
@Suppress("UNUSED_PARAMETER")
fun TransferUtility.f(id: Int, action: String): TransferObserver? = resume(id)

val CalneVex2.uri: String
    get() = localURL

val CalneVex2.id: String
    get() = photoId

val CalneVex2.description: String
    get() = status

suspend fun S3UploadBase.uploadOrResume(photo: CalneVex2) = S3UploadBase.uploadOrResume(this, photo)

suspend fun S3UploadBase.uploadOrResume(code: CodesEntity) =
    S3UploadBase.uploadOrResume(this, BarcodeEntity(code))
