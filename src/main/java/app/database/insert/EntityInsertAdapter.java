/*
 * Turns one entity object into the parameters of a prepared INSERT for one of seventeen tables,
 * chosen by kind. createQuery returns the SQL text and column order for the kind, and bind fills
 * the placeholders in that order, so the two switches must stay in step. Most kinds copy strings,
 * numbers and coordinates directly. Some first turn dates, enums, lists or a nested object into
 * strings, and several of these reach a converter through owner, whose expected class differs by
 * kind. Any kind outside 0 to 15 falls through to the Settings table.
 */
package app.database.insert;

import app.database.AccountEntity;
import elviren.CapturedFormEntity;
import elviren.CapturedSubFormEntity;
import app.collections.CollectionUtils;
import app.converters.EnumConverter;
import app.converters.SubFormStatusConverter;
import app.coroutines.Database;
import app.coroutines.EntityInsertionAdapter;
import app.data.CapturedFormDao;
import app.data.CapturedSubFormDao;
import folio.FolioDao;
import app.data.FormViewModel;
import app.data.RejectedSubFormDao;
import app.db.DatabaseHolder;
import app.entity.ActivityInfoEntity;
import app.entity.FolioEntity;
import app.entity2.BasicEntity;
import app.entity2.MetadataEntity;
import app.entity2.MultiPhotoEntity;
import app.entity2.PhotoEntity;
import app.entity2.PoiEntity;
import app.entity2.SignatureEntity;
import evidence.photo.CalneVex;
import app.format.JsonFieldMapper;
import com.squareup.moshi.Moshi;
import app.parcel.SizedLock;
import app.scan4.ScannerHelper;
import app.settings2.SettingItem;
import app.sqlite.BoundStatement;
import app.util.AnnotationSet;
import commands.Command;
import form.controls.BasicControlsEntity;
import form.entity.RejectedSubFormEntity;
import form.entity.SubFormEntity;
import org.json.JSONException;
import org.json.JSONObject;
import photodb.PhotoDao;
import profile.ProfileEntity;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class EntityInsertAdapter extends EntityInsertionAdapter {

    // Selects which entity type this adapter binds and which insert query it uses.
    public final int kind;
    /**
     * The object that created this adapter. Kinds 2, 3, 4, 8, 11, 12 and 15 cast it to a specific
     * class to reach its converter fields, so passing the wrong owner for those kinds throws
     * ClassCastException during bind.
     */
    public final Object owner;

    /**
     * i is stored as kind without a range check. Values 0 to 15 pick a table and every other
     * value, negative ones included, selects Settings.
     */
    public EntityInsertAdapter(Object obj, Database database, int i) {
        super(database);
        this.kind = i;
        this.owner = obj;
    }

    @Override // app.coroutines.EntityInsertionAdapter
    public final void bind(BoundStatement statement, Object value) {
        // value must be the entity class that matches kind, because each branch casts it and a
        // mismatch throws ClassCastException. bindLong takes the value first and the index second,
        // the reverse of bindString and bindDouble.
        switch (this.kind) {
            case 0:
                AccountEntity entity = (AccountEntity) value;
                // Indexes 1 to 5 follow the Account column list: deviceId, companyId, username,
                // alias, userId.
                statement.bindLong(entity.deviceId, 1);
                statement.bindLong(entity.companyId, 2);
                statement.bindString(3, entity.username);
                statement.bindString(4, entity.alias);
                statement.bindString(5, entity.userId);
                return;
            case 1:
                BasicEntity entity2 = (BasicEntity) value;
                // Nine values in Basic column order. The entity's getEntityId fills the id column,
                // and latitude and longitude are bound as doubles.
                statement.bindString(1, entity2.getEntityId());
                statement.bindString(2, entity2.getResponse());
                statement.bindLong(entity2.getSubFormId(), 3);
                statement.bindString(4, entity2.getCaptureId());
                statement.bindString(5, entity2.getRepeaterSubGroupId());
                statement.bindDouble(6, entity2.getLatitude());
                statement.bindDouble(7, entity2.getLongitude());
                statement.bindLong(entity2.getOrder(), 8);
                statement.bindLong(entity2.getType(), 9);
                return;
            case 2:
                CapturedFormEntity entity3 = (CapturedFormEntity) value;
                // Ten values in CapturedForm column order. The two dates and the status are turned
                // into strings before binding.
                statement.bindLong(entity3.getFormId(), 1);
                statement.bindString(2, entity3.getName());
                statement.bindString(3, entity3.getCaptureId());
                statement.bindLong(entity3.getQuantityCaptured(), 4);
                statement.bindLong(entity3.getTotal(), 5);
                statement.bindString(6, entity3.getComments());
                CapturedFormDao dao = (CapturedFormDao) this.owner;
                // getClass() throws NullPointerException when the owner's dateConverter is unset,
                // before anything more is bound. The formatting itself is done by the static
                // ScannerHelper.formatDateTime.
                dao.dateConverter.getClass();
                statement.bindString(7, ScannerHelper.formatDateTime(entity3.getCaptureStartDate()));
                statement.bindLong(entity3.getActivityId(), 8);
                dao.statusConverter.getClass();
                // The status is stored as the text returned by EnumConverter.toName, not as a
                // number.
                statement.bindString(9, EnumConverter.toName(entity3.getStatus()));
                dao.dateConverter.getClass();
                statement.bindString(10, ScannerHelper.formatDateTime(entity3.getLastUpdateDate()));
                return;
            case 3:
                CapturedSubFormEntity entity4 = (CapturedSubFormEntity) value;
                // Thirteen values in CapturedSubForm column order. Index 10 fills the column
                // spelled updateDated, matching the entity field.
                statement.bindLong(entity4.subFormId, 1);
                statement.bindString(2, entity4.name);
                statement.bindLong(entity4.formId, 3);
                statement.bindString(4, entity4.captureId);
                statement.bindString(5, entity4.repeaterGroupId);
                statement.bindString(6, entity4.repeaterSubGroupId);
                statement.bindDouble(7, entity4.latitude);
                statement.bindDouble(8, entity4.longitude);
                CapturedSubFormDao dao2 = (CapturedSubFormDao) this.owner;
                dao2.dateConverter.getClass();
                statement.bindString(9, ScannerHelper.formatDateTime(entity4.dateOfCapture));
                dao2.dateConverter.getClass();
                statement.bindString(10, ScannerHelper.formatDateTime(entity4.updateDated));
                dao2.statusConverter.getClass();
                // The sub-form status is stored as the text returned by
                // SubFormStatusConverter.toName.
                statement.bindString(11, SubFormStatusConverter.toName(entity4.status));
                statement.bindLong(entity4.order, 12);
                statement.bindLong(entity4.type, 13);
                return;
            case 4:
                MetadataEntity entity5 = (MetadataEntity) value;
                // codeValue fills the column named code in the Metadata query.
                statement.bindString(1, entity5.codeValue);
                statement.bindString(2, entity5.format);
                ((FormViewModel) this.owner).keyHolder.getClass();
                List metadata = entity5.getMetadata();
                // The metadata list is stored as one string. It is built by
                // CollectionUtils.joinToString$default from the list, the ",", "{" and "}" strings
                // and JsonFieldMapper.FORMATTER for each element.
                statement.bindString(3, CollectionUtils.joinToString$default(metadata, ",", "{", "}", JsonFieldMapper.FORMATTER, 24));
                statement.bindLong(entity5.getSubFormId(), 4);
                statement.bindString(5, entity5.getCaptureId());
                statement.bindString(6, entity5.getRepeaterSubGroupId());
                statement.bindDouble(7, entity5.getLatitude());
                statement.bindDouble(8, entity5.getLongitude());
                return;
            case 5:
                MultiPhotoEntity entity6 = (MultiPhotoEntity) value;
                // MultiPhoto binds the same first fifteen columns as Photo and Signature, in the
                // same order, plus type at index 16.
                statement.bindString(1, entity6.localURL);
                statement.bindString(2, entity6.observation);
                statement.bindLong(entity6.getSubFormId(), 3);
                statement.bindString(4, entity6.getCaptureId());
                statement.bindString(5, entity6.getRepeaterSubGroupId());
                statement.bindDouble(6, entity6.getLatitude());
                statement.bindDouble(7, entity6.getLongitude());
                statement.bindString(8, entity6.photoId);
                statement.bindString(9, entity6.getS3Key());
                statement.bindString(10, entity6.getTransferId());
                statement.bindLong(entity6.totalBytes, 11);
                statement.bindLong(entity6.currentBytes, 12);
                statement.bindLong(entity6.completed, 13);
                statement.bindString(14, entity6.errorMessage);
                statement.bindString(15, entity6.status);
                statement.bindLong(entity6.type, 16);
                return;
            case 6:
                PhotoEntity entity7 = (PhotoEntity) value;
                // Fifteen values. Photo, Signature and MultiPhoto share this layout: location and
                // capture keys first, then photoId, s3Key, transferId and the transfer progress
                // fields.
                statement.bindString(1, entity7.localURL);
                statement.bindString(2, entity7.getObservation());
                statement.bindLong(entity7.getSubFormId(), 3);
                statement.bindString(4, entity7.getCaptureId());
                statement.bindString(5, entity7.getRepeaterSubGroupId());
                statement.bindDouble(6, entity7.getLatitude());
                statement.bindDouble(7, entity7.getLongitude());
                statement.bindString(8, entity7.photoId);
                statement.bindString(9, entity7.getS3Key());
                statement.bindString(10, entity7.getTransferId());
                // totalBytes comes before currentBytes in this layout, matching the Photo column
                // list.
                statement.bindLong(entity7.totalBytes, 11);
                statement.bindLong(entity7.currentBytes, 12);
                statement.bindLong(entity7.completed, 13);
                statement.bindString(14, entity7.errorMessage);
                statement.bindString(15, entity7.status);
                return;
            case 7:
                PoiEntity entity8 = (PoiEntity) value;
                // Seven values. observation comes first here, before imgPreviewURL, then the
                // shared subFormId, captureId, group and coordinates.
                statement.bindString(1, entity8.getObservation());
                statement.bindString(2, entity8.imgPreviewURL);
                statement.bindLong(entity8.getSubFormId(), 3);
                statement.bindString(4, entity8.getCaptureId());
                statement.bindString(5, entity8.getRepeaterSubGroupId());
                statement.bindDouble(6, entity8.getLatitude());
                statement.bindDouble(7, entity8.getLongitude());
                return;
            case 8:
                RejectedSubFormEntity entity9 = (RejectedSubFormEntity) value;
                // Twenty-four values in RejectedSubForms column order. Here currentBytes (18)
                // comes before totalBytes (19), the reverse of the Photo-style kinds.
                statement.bindString(1, entity9.rejectedPhotoURL);
                statement.bindString(2, entity9.reasonForRejection);
                statement.bindString(3, entity9.folio);
                statement.bindString(4, entity9.formName);
                statement.bindString(5, entity9.subFormName);
                statement.bindString(6, entity9.docType);
                statement.bindLong(entity9.subFormType, 7);
                statement.bindString(8, entity9.groupCaptureId);
                statement.bindLong(entity9.captureId, 9);
                statement.bindLong(entity9.rejectionId, 10);
                statement.bindDouble(11, entity9.latitude);
                statement.bindDouble(12, entity9.longitude);
                statement.bindString(13, entity9.photoId);
                statement.bindString(14, entity9.localURL);
                statement.bindString(15, entity9.observation);
                statement.bindString(16, entity9.getTransferId());
                statement.bindString(17, entity9.getS3Key());
                statement.bindLong(entity9.currentBytes, 18);
                statement.bindLong(entity9.totalBytes, 19);
                statement.bindLong(entity9.completed, 20);
                statement.bindString(21, entity9.errorMessage);
                statement.bindString(22, entity9.status);
                ((RejectedSubFormDao) this.owner).locks.getClass();
                // updateDate is formatted to text like the other dates after a null check on the
                // owner's locks field.
                statement.bindString(23, ScannerHelper.formatDateTime(entity9.updateDate));
                statement.bindLong(entity9.localStatus, 24);
                return;
            case 9:
                SignatureEntity entity10 = (SignatureEntity) value;
                // Same fifteen-column layout as Photo, written to the Signature table.
                statement.bindString(1, entity10.localURL);
                statement.bindString(2, entity10.getObservation());
                statement.bindLong(entity10.getSubFormId(), 3);
                statement.bindString(4, entity10.getCaptureId());
                statement.bindString(5, entity10.getRepeaterSubGroupId());
                statement.bindDouble(6, entity10.getLatitude());
                statement.bindDouble(7, entity10.getLongitude());
                statement.bindString(8, entity10.photoId);
                statement.bindString(9, entity10.getS3Key());
                statement.bindString(10, entity10.getTransferId());
                statement.bindLong(entity10.totalBytes, 11);
                statement.bindLong(entity10.currentBytes, 12);
                statement.bindLong(entity10.completed, 13);
                statement.bindString(14, entity10.errorMessage);
                statement.bindString(15, entity10.status);
                return;
            case 10:
                Command entity11 = (Command) value;
                // Three strings for the Command table: nomenclature, key and command.
                statement.bindString(1, entity11.nomenclature);
                statement.bindString(2, entity11.key);
                statement.bindString(3, entity11.command);
                return;
            case 11:
                ProfileEntity entity12 = (ProfileEntity) value;
                statement.bindString(1, entity12.id);
                // The owner's lock holds a Moshi instance in keyHolder and a ParameterizedType in
                // type. An adapter is built from them on each bind and turns the config list into
                // JSON text for column 2.
                SizedLock lock = ((DatabaseHolder) this.owner).lock;
                lock.getClass();
                List list = entity12.config;
                statement.bindString(2, ((Moshi) lock.keyHolder).adapter((ParameterizedType) lock.type, AnnotationSet.EMPTY, null).toJson(list));
                return;
            case 12:
                FolioEntity entity13 = (FolioEntity) value;
                statement.bindString(1, entity13.folio);
                statement.bindLong(entity13.idForm, 2);
                statement.bindString(3, entity13.formName);
                FolioDao dao3 = (FolioDao) this.owner;
                dao3.dateConverter.getClass();
                // dateSync is stored as formatted text in column 4.
                statement.bindString(4, ScannerHelper.formatDateTime(entity13.dateSync));
                dao3.jsonMapper.getClass();
                ActivityInfoEntity activityInfoEntity = entity13.serviceInfo;
                String str;
                // A missing serviceInfo leads to str being null, which later binds SQL NULL to
                // column 5 instead of a string.
                if (activityInfoEntity == null) {
                    str = null;
                } else {
                    JSONObject json = new JSONObject();
                    try {
                        // putOpt skips an entry whose value is null. A serviceInfo with id and
                        // title set and externalId null therefore yields a JSON object with only
                        // the id and title keys.
                        json.putOpt("id", activityInfoEntity.id);
                        json.putOpt("title", activityInfoEntity.title);
                        json.putOpt("externalId", activityInfoEntity.externalId);
                    } catch (JSONException e) {
                        // rethrow throws the JSONException object itself. Its RuntimeException
                        // return type exists only so this line can be written as a throw.
                        throw rethrow(e);
                    }
                    str = json.toString();
                }
                if (str == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindString(5, str);
                    return;
                }
            case 13:
                BasicControlsEntity entity14 = (BasicControlsEntity) value;
                statement.bindString(1, entity14.id);
                statement.bindLong(entity14.order, 2);
                // Booleans are stored as 1 or 0; for example, isMandatory true binds 1 to index 3.
                statement.bindLong(entity14.isMandatory ? 1L : 0L, 3);
                statement.bindString(4, entity14.arguments);
                statement.bindLong(entity14.getSubFormId(), 5);
                statement.bindLong(entity14.getType(), 6);
                return;
            case 14:
                SubFormEntity entity15 = (SubFormEntity) value;
                // Ten values in SubForm column order, with isMandatory and requireAllPhotos turned
                // into 1 or 0.
                statement.bindLong(entity15.id, 1);
                statement.bindLong(entity15.formId, 2);
                statement.bindString(3, entity15.name);
                statement.bindLong(entity15.order, 4);
                statement.bindLong(entity15.type, 5);
                statement.bindLong(entity15.numberOfPhotos, 6);
                statement.bindLong(entity15.isMandatory ? 1L : 0L, 7);
                statement.bindString(8, entity15.aspectRatio);
                statement.bindLong(entity15.quality, 9);
                statement.bindLong(entity15.requireAllPhotos ? 1L : 0L, 10);
                return;
            case 15:
                CalneVex entity16 = (CalneVex) value;
                // Thirteen values in the column order of the CalneVex query. The createAt date is
                // formatted to text, and currentBytes (9) comes before totalBytes (10).
                statement.bindString(1, entity16.photoId);
                statement.bindString(2, entity16.localURL);
                statement.bindString(3, entity16.observation);
                statement.bindDouble(4, entity16.latitude);
                statement.bindDouble(5, entity16.longitude);
                ((PhotoDao) this.owner).converters.getClass();
                statement.bindString(6, ScannerHelper.formatDateTime(entity16.createAt));
                statement.bindString(7, entity16.getTransferId());
                statement.bindString(8, entity16.getS3Key());
                statement.bindLong(entity16.currentBytes, 9);
                statement.bindLong(entity16.totalBytes, 10);
                statement.bindLong(entity16.completed, 11);
                statement.bindString(12, entity16.errorMessage);
                statement.bindString(13, entity16.status);
                return;
            default:
                // Reached for every kind other than 0 to 15. It binds a SettingItem's id, value,
                // state and type to the four Settings columns.
                SettingItem settingItem = (SettingItem) value;
                statement.bindLong(settingItem.id, 1);
                statement.bindString(2, settingItem.value);
                statement.bindLong(settingItem.state, 3);
                statement.bindLong(settingItem.type, 4);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Each string lists its columns in the order that bind uses for the same kind. Adding or
        // moving a column means changing both switches together.
        switch (this.kind) {
            case 0:
                // With OR REPLACE, an existing row that conflicts on a primary key or unique
                // constraint is deleted and the new row is inserted in its place.
                return "INSERT OR REPLACE INTO `Account` (`deviceId`,`companyId`,`username`,`alias`,`userId`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Basic` (`id`,`response`,`subFormId`,`captureId`,`repeaterSubGroupId`,`latitude`,`longitude`,`order`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `CapturedForm` (`formId`,`name`,`captureId`,`quantityCaptured`,`total`,`comments`,`captureStartDate`,`activityId`,`status`,`lastUpdateDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `CapturedSubForm` (`subFormId`,`name`,`formId`,`captureId`,`repeaterGroupId`,`repeaterSubGroupId`,`latitude`,`longitude`,`dateOfCapture`,`updateDated`,`status`,`order`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `Metadata` (`code`,`format`,`metadata`,`subFormId`,`captureId`,`repeaterSubGroupId`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `MultiPhoto` (`localURL`,`observation`,`subFormId`,`captureId`,`repeaterSubGroupId`,`latitude`,`longitude`,`photoId`,`s3Key`,`transferId`,`totalBytes`,`currentBytes`,`completed`,`errorMessage`,`status`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `Photo` (`localURL`,`observation`,`subFormId`,`captureId`,`repeaterSubGroupId`,`latitude`,`longitude`,`photoId`,`s3Key`,`transferId`,`totalBytes`,`currentBytes`,`completed`,`errorMessage`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `Poi` (`observation`,`imgPreviewURL`,`subFormId`,`captureId`,`repeaterSubGroupId`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `RejectedSubForms` (`rejectedPhotoURL`,`reasonForRejection`,`folio`,`formName`,`subFormName`,`docType`,`subFormType`,`groupCaptureId`,`captureId`,`rejectionId`,`latitude`,`longitude`,`photoId`,`localURL`,`observation`,`transferId`,`s3Key`,`currentBytes`,`totalBytes`,`completed`,`errorMessage`,`status`,`updateDate`,`localStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `Signature` (`localURL`,`observation`,`subFormId`,`captureId`,`repeaterSubGroupId`,`latitude`,`longitude`,`photoId`,`s3Key`,`transferId`,`totalBytes`,`currentBytes`,`completed`,`errorMessage`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `Command` (`nomenclature`,`key`,`command`) VALUES (?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `PollingProfile` (`id`,`config`) VALUES (?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `Folio` (`folio`,`idForm`,`formName`,`dateSync`,`serviceInfo`) VALUES (?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `BasicControls` (`id`,`order`,`isMandatory`,`arguments`,`subFormId`,`type`) VALUES (?,?,?,?,?,?)";
            case 14:
                // SubForm and CalneVex use OR IGNORE instead, so inserting an existing key
                // leaves the stored row unchanged.
                return "INSERT OR IGNORE INTO `SubForm` (`id`,`formId`,`name`,`order`,`type`,`numberOfPhotos`,`isMandatory`,`aspectRatio`,`quality`,`requireAllPhotos`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR IGNORE INTO `CalneVex` (`photoId`,`localURL`,`observation`,`latitude`,`longitude`,`createAt`,`transferId`,`s3Key`,`currentBytes`,`totalBytes`,`completed`,`errorMessage`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // The fallback for any kind outside 0 to 15, paired with the SettingItem branch of
                // bind.
                return "INSERT OR REPLACE INTO `Settings` (`id`,`value`,`state`,`type`) VALUES (?,?,?,?)";
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked exception passes out unwrapped. Callers infer T
        // as RuntimeException and need no throws clause, and no value is ever returned.
        throw (T) thrown;
    }
}
