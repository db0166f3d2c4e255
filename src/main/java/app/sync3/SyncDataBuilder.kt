/*
 * Builds the sync payload for one captured sub-form by reading its type-specific record from the
 * local database and turning it into a `Data` DTO. `buildDataByType` picks a builder from
 * `entity.type`. Each builder looks up its record by the same three keys: sub-form id, capture id
 * and repeater sub-group id. Every builder returns null when its record is missing, and the code,
 * photo and signature builders also return null until the upload status reads COMPLETED, so
 * callers receive null until there is something ready to send.
 */
package app.sync3

import elviren.CapturedSubFormEntity
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.solbeno.data.source.local.db.AppDataBase
import com.solbeno.data.source.remote.models.sync.BarCodeDataDTO
import com.solbeno.data.source.remote.models.sync.Data
import com.solbeno.data.source.remote.models.sync.PoiDataDTO
import com.solbeno.data.source.remote.models.sync.QrCodeDataDTO
import com.solbeno.data.source.remote.models.sync.SignatureDataDTO
import com.solbeno.data.source.remote.models.sync.basic.BasicControlDataDTO
import com.solbeno.data.source.remote.models.sync.basic.BasicSubFormDataDTO
import com.solbeno.data.source.remote.models.sync.multicode.CodeDataDTO
import com.solbeno.data.source.remote.models.sync.multicode.MultiCodeDataDTO
import com.solbeno.data.source.remote.models.sync.photo.PhotoDataDTO
import com.solbeno.data.source.remote.models.sync.photo.PhotoDetailDataDTO

/**
 * All builders share the one `database` and read through a different DAO on it, so the choice of
 * builder also decides which table is read.
 */
class SyncDataBuilder(val database: AppDataBase) : DataProvider {

    suspend fun buildCodeData(entity: CapturedSubFormEntity): Data? {
        val codesEntity = database.checkDao.getCodes(
            entity.subFormId, entity.captureId, repeaterSubGroupId = entity.repeaterSubGroupId
        ) ?: return null

        // The status is stored as text and compared with the enum's name. Any other state, such as
        // in progress or failed, holds the code back.
        if (codesEntity.status != TransferState.COMPLETED.name) return null

        // `buildDataByType` sends only types 4 and 5 here, so type 4 becomes a barcode and type 5
        // a QR code.
        val dto = if (entity.type == 4) {
            // Code Bar
            BarCodeDataDTO.build(entity, codesEntity)
        } else {
            // Code Qr
            QrCodeDataDTO.build(entity, codesEntity)
        }
        return dto
    }

    suspend fun buildBasicSubForm(
        entity: CapturedSubFormEntity
    ): Data? {
        val metadataEntity = database.profileDao.getMetadata(
            entity.subFormId, entity.captureId, repeaterSubGroupId = entity.repeaterSubGroupId
        ) ?: return null

        // The order is taken from the list size just before each add, so it runs 1, 2, 3 and
        // onward with no gaps. With two metadata entries, the keys get orders 1 and 3 and the
        // values get orders 2 and 4.
        val basicControl = mutableListOf<BasicControlDataDTO>()

        // Each metadata entry becomes a key control followed by a value control
        metadataEntity.metadata.map {
            basicControl.add(
                BasicControlDataDTO(
                id = 3,
                order = basicControl.size + 1,
                arguments = it.key
            )
            )
            basicControl.add(
                BasicControlDataDTO(
                id = 2,
                order = basicControl.size + 1,
                arguments = it.value
            )
        )
        }

        return BasicSubFormDataDTO.build(
                capture = entity,
                controls = basicControl
        )
    }

    suspend fun buildBasicControlList(entity: CapturedSubFormEntity): Data? {
        // The stored type, order and response are copied into each control as they are, with no
        // renumbering.
        val basicList = database.cacheDao.getBasics(
            entity.subFormId, entity.captureId, repeaterSubGroupId = entity.repeaterSubGroupId
        ).map { BasicControlDataDTO(it.type, it.order, it.response) }

        // No stored basic controls means nothing is sent. The multi-code builder differs: it still
        // builds a payload from an empty list.
        if (basicList.isEmpty()) return null

        return BasicSubFormDataDTO.build(capture = entity, controls = basicList)
    }

    suspend fun buildMultiCodeData(entity: CapturedSubFormEntity): Data? {
        val multiCodeList = database.checkDao.getMultiCodes(
            entity.subFormId, entity.captureId, repeaterSubGroupId = entity.repeaterSubGroupId
        ).map { CodeDataDTO(it.code, it.format, it.latitude, it.longitude) }

        // There is no missing-record or upload-status check here, so this builder never returns
        // null on its own.
        return MultiCodeDataDTO.build(entity, multiCodeList)
    }

    suspend fun buildPhotoData(entity: CapturedSubFormEntity): Data? {
        val photoListEntity = database.syncDao.queryMultiPhotos(
            entity.subFormId, entity.captureId, repeaterSubGroupId = entity.repeaterSubGroupId
        )
        // Only sync once every photo has finished uploading
        if (photoListEntity.filter { it.status == TransferState.COMPLETED.name }.size < photoListEntity.size) return null

        // Each photo is sent by reference through its S3 key, together with its location and
        // observation.
        val photoList = photoListEntity.map {
            PhotoDetailDataDTO(
                latitude = it.latitude,
                longitude = it.longitude,
                amazonS3Key = it.s3Key,
                observation = it.observation,
                photo = ""
            )
        }

        return PhotoDataDTO.build(entity, photoList)
    }

    suspend fun buildSinglePhotoData(entity: CapturedSubFormEntity): Data? {
        val photoEntity = database.referenceDao
            .queryPhoto(entity.subFormId, entity.captureId, entity.repeaterSubGroupId) ?: return null

        if (photoEntity.status != TransferState.COMPLETED.name) return null

        val photo = PhotoDetailDataDTO(
            latitude = photoEntity.latitude,
            longitude = photoEntity.longitude,
            amazonS3Key = photoEntity.s3Key,
            observation = photoEntity.observation,
            photo = ""
        )
        // The single photo is wrapped in a one-item list so it uses the same DTO as the
        // multi-photo builder.
        return PhotoDataDTO.build(entity, listOf(photo))
    }

    suspend fun buildPoiData(entity: CapturedSubFormEntity): Data? {
        val poiEntity = database.userDao.queryPoi(
            entity.subFormId, entity.captureId, repeaterSubGroupId = entity.repeaterSubGroupId
        ) ?: return null

        // Only the POI observation goes into the payload, and there is no upload-status gate.
        return PoiDataDTO.build(capture = entity, observations = poiEntity.observation)
    }

    suspend fun buildSignatureData(entity: CapturedSubFormEntity): Data? {
        val signatureEntity = database.tagDao
            .getSignature(entity.subFormId, entity.captureId, entity.repeaterSubGroupId) ?: return null

        if (signatureEntity.status != TransferState.COMPLETED.name) return null

        // Only the S3 key is sent, and only after the signature upload has completed.
        return SignatureDataDTO.build(entity, signatureEntity.s3Key)
    }

    override suspend fun buildDataByType(entity: CapturedSubFormEntity): Data? {
        // Several type codes share a builder: 4 and 5 both go to codes, and 7, 9 and 11 all go to
        // multi-photo. Any type not listed here yields null, just like a missing record.
        return when (entity.type) {
            16 -> buildBasicSubForm(entity)
            1 -> buildBasicControlList(entity)
            4, 5 -> buildCodeData(entity)
            7, 9, 11 -> buildPhotoData(entity)
            2, 8 -> buildSinglePhotoData(entity)
            10 -> buildMultiCodeData(entity)
            6 -> buildPoiData(entity)
            3 -> buildSignatureData(entity)
            else -> null
        }
    }
}
