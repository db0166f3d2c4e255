package app.entity2

import evidence.photo.CalneVex2

/**
 * A Codes row as the S3 uploader takes it: the code's image is the file to upload.
 */
class BarcodeEntity(val code: CodesEntity) : CalneVex2 {
    val subFormId: Long
        get() = code.subFormId
    val captureId: String
        get() = code.captureId

    override fun getStatus(): String = code.status
    override fun getPhotoId(): String = code.photoId
    override fun getLocalURL(): String = code.localUrl
    override fun getTransferId(): String = code.transferId
}
