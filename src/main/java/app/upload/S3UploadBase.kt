/*
 * Base for uploaders that send captured images to S3 and receive their transfer events; subclasses
 * supply updateStatus and saveUploadRecord, and the hooks here do nothing. uploadOrResume
 * reattaches to a transfer known by the photo's transferId, or else calls startUpload. startUpload
 * picks an object key by capture kind, tags it with company and device ids, starts the upload,
 * records it and registers the uploader as listener. Company and device ids are read from settings
 * once and cached in the public fields.
 */
package app.upload

import android.net.Uri
import evidence.photo.CalneVex as GalleryPhoto
import evidence.photo.CalneVex2
import app.consent.Logger2
import app.database.insert.AccountDao
import app.entity2.BarcodeEntity
import app.entity2.MultiPhotoEntity
import app.entity2.PhotoEntity
import app.entity2.SignatureEntity
import app.intent.AppComponent
import com.amazonaws.services.s3.model.ObjectMetadata
import form.entity.RejectedSubFormEntity
import java.io.File
import java.util.UUID

abstract class S3UploadBase(protected val settings: AccountDao) : PhotoUploader,
    TransferListener {
    var callback: UploadCallback? = null
    /**
     * Zero until first read; a value of zero or below makes the next lookup query settings again.
     */
    var cachedDeviceId: Int = 0
    var cachedCompanyId: Int = 0

    /**
     * PhotoUploader hooks that this base leaves empty; subclasses override the ones they need.
     */
    override suspend fun onPhotoSaved(id: String) {
        return Unit
    }

    override suspend fun onPhotoFailed(transferredThumbAbsolutePath: String) {
        return Unit
    }

    override suspend fun onSync() {
        return Unit
    }

    override suspend fun onRetry(models: String) {
        return Unit
    }

    override suspend fun onDelete(kState: String) {
        return Unit
    }

    override suspend fun onComplete(outputState: String) {
        return Unit
    }

    override suspend fun onCleanup() {
        return Unit
    }

    val device: Int
        get() {
            // A cached id above zero is returned as is; otherwise settings is queried and the
            // answer cached.
            return if (cachedDeviceId > 0) {
                cachedDeviceId
            } else {
                val deviceId = settings.getDeviceId()
                this.cachedDeviceId = deviceId
                deviceId
            }
        }

    /**
     * Called by startUpload with the photo's numeric transfer id when its file cannot be read.
     */
    abstract suspend fun updateStatus(id: Int): Any?

    abstract suspend fun saveUploadRecord(
        transferId: Int,
        photoId: String,
        key: String
    ): Any?

    companion object {

        @JvmStatic
        suspend fun startUpload(
            uploader: S3UploadBase,
            photo: CalneVex2
        ) {
            val stringFile = Uri.parse(photo.uri).path
            val transferringFile = stringFile?.let { File(it) }

            // The transfer id is passed when the path cannot be parsed or the file cannot be read;
            // no upload starts in either case. A photo never handed to S3 has a blank transfer id,
            // which keys no row, so nothing is recorded for it.
            if (transferringFile == null || !transferringFile.canRead()) {
                photo.transferId.toIntOrNull()?.let { uploader.updateStatus(it) }
                return
            }
            // Without an application context the missing context is reported and the upload
            // abandoned, with no call to updateStatus.
            val context = AppComponent.instance ?: run {
                Logger2.report(NullPointerException("Context is null"))
                return
            }
            Logger2.log("s3_x starNewUpload " + photo.transferId + " -  " + photo.description)

            val s3Client = S3ClientHolder.provider.getTransferUtility(context)
            val fileName = try {
                photo.uri.split("/").last()
            } catch (e: Exception) {
                throw NullPointerException("Cant get image name -> " + photo.uri)
            }

            // The object key depends on the kind of capture
            val key = if (photo is PhotoEntity || photo is MultiPhotoEntity || photo is RejectedSubFormEntity) {
                // Company id 12, device 7 and file IMG_1.jpg give the key Capsulas/12-7-IMG_1.jpg.
                var company = uploader.cachedCompanyId
                if (company <= 0) {
                    company = uploader.settings.getCompanyId()
                    uploader.cachedCompanyId = company
                }
                "Capsulas/" + company + "-" + uploader.device + "-" + fileName
            } else if (photo is BarcodeEntity) {
                // A subFormId of -666 sends the barcode to a random gallery key instead of one
                // built from its file name.
                if (photo.subFormId == -666L) {
                    "Galeria/Bar/" + UUID.randomUUID() + ".jpeg"
                } else {
                    "Capsulas/Bar/" + fileName
                }
            } else if (photo is SignatureEntity) {
                "Capsulas/" + photo.captureId + "-" + fileName
            } else if (photo is GalleryPhoto) {
                "Galeria/" + UUID.randomUUID() + ".jpeg"
            } else {
                // Any other kind of photo ends the upload with this exception, which reaches the
                // caller.
                throw NullPointerException("It does not belong to a photographic capture. -> $photo")
            }

            val metadata = ObjectMetadata()
            // For the first three kinds the company is already cached above; the other kinds load
            // it here, since every upload is tagged.
            var company = uploader.cachedCompanyId
            if (company <= 0) {
                company = uploader.settings.getCompanyId()
                uploader.cachedCompanyId = company
            }
            // With company 12 and device 7 the tags sent are Empresa=12&Dispositivo=7.
            metadata.setHeader("x-amz-tagging", "Empresa=" + company + "&Dispositivo=" + uploader.device)
            val transferObserver = s3Client.upload(key, transferringFile, metadata)
            // The new transfer's id and key are stored against the photo id before the uploader is
            // registered for its events.
            uploader.saveUploadRecord(transferObserver.id, photo.id, transferObserver.key)
            transferObserver.setTransferListener(uploader)
        }


        // Falls back to startUpload when transferId is blank or not a number, when the transfer
        // utility does not know the id, or when the transfer is gone after the resume call.
        @JvmStatic
        suspend fun uploadOrResume(
            uploader: S3UploadBase,
            photo: CalneVex2
        ) {
            val context = AppComponent.instance ?: run {
                Logger2.report(NullPointerException("Context is null"))
                return
            }

            val s3Client = S3ClientHolder.provider.getTransferUtility(context)
            Logger2.log("s3_ instance " + s3Client.hashCode())
            val id = photo.transferId.toIntOrNull()
            Logger2.log("s3_x uploadPhoto " + photo.transferId + " -  " + photo.description)
            if (id == null) {
                startUpload(uploader, photo)
                return
            }
            val transferObserver = s3Client.getTransferById(id)
            Logger2.log("s3_x transferObserver $transferObserver  ")
            if (transferObserver == null) {
                startUpload(uploader, photo)
                return
            }
            s3Client.f(id, "resume_transfer")
            // The transfer is looked up again after the call; if it still exists, the uploader
            // becomes its listener and no new upload starts.
            val tOb = s3Client.getTransferById(id)
            if (tOb != null) {
                tOb.setTransferListener(uploader)
                return
            }
            startUpload(uploader, photo)
        }
    }
}
