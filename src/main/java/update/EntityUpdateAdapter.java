package update;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import adapter.KindedEntityAdapter;

import app.collections.CollectionUtils;
import app.entity2.MetadataEntity;
import app.format.JsonFieldMapper;
import preload.SubFormEntityData;

/**
 * Room's update adapter shared by the DAOs; kind picks the table: 1 rewrites a Metadata row, any
 * other kind a SubFormData row, each found by its primary key.
 */
public final class EntityUpdateAdapter extends KindedEntityAdapter {

    public EntityUpdateAdapter(Object owner, RoomDatabase database, int kind) {
        super(owner, database, kind);
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 1:
                return "UPDATE OR ABORT `Metadata` SET `code` = ?,`format` = ?,`metadata` = ?,`subFormId` = ?,`captureId` = ?,`repeaterSubGroupId` = ?,`latitude` = ?,`longitude` = ? WHERE `subFormId` = ? AND `captureId` = ? AND `repeaterSubGroupId` = ?";
            default:
                return "UPDATE OR ABORT `SubFormData` SET `profileId` = ?,`subFormId` = ?,`defaultData` = ?,`isEditable` = ?,`order` = ?,`type` = ? WHERE `profileId` = ? AND `subFormId` = ? AND `type` = ? AND `order` = ?";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 1:
                MetadataEntity metadata = (MetadataEntity) value;
                statement.bindString(1, metadata.codeValue);
                statement.bindString(2, metadata.format);
                // The same text the insert writes: {"key":"value",...}.
                statement.bindString(3, CollectionUtils.joinToString$default(metadata.metadata, ",", "{", "}", JsonFieldMapper.FORMATTER, 24));
                statement.bindLong(4, metadata.subFormId);
                statement.bindString(5, metadata.captureId);
                statement.bindString(6, metadata.repeaterSubGroupId);
                statement.bindDouble(7, metadata.latitude);
                statement.bindDouble(8, metadata.longitude);
                statement.bindLong(9, metadata.subFormId);
                statement.bindString(10, metadata.captureId);
                statement.bindString(11, metadata.repeaterSubGroupId);
                return;
            default:
                SubFormEntityData data = (SubFormEntityData) value;
                statement.bindLong(1, data.profileId);
                statement.bindLong(2, data.subFormId);
                statement.bindString(3, data.defaultData);
                statement.bindLong(4, data.isEditable ? 1L : 0L);
                statement.bindLong(5, data.order);
                statement.bindLong(6, data.type);
                statement.bindLong(7, data.profileId);
                statement.bindLong(8, data.subFormId);
                statement.bindLong(9, data.type);
                statement.bindLong(10, data.order);
        }
    }
}
