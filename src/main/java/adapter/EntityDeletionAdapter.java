package adapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity2.BasicEntity;
import app.entity2.PoiEntity;

/**
 * Room's delete adapter shared by the answer DAOs; kind picks the table and the key it binds:
 * 0 deletes a Basic row by its four key columns, any other kind a Poi row by its three.
 */
public final class EntityDeletionAdapter extends KindedEntityAdapter {

    public EntityDeletionAdapter(Object owner, RoomDatabase database, int kind) {
        super(owner, database, kind);
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `Basic` WHERE `id` = ? AND `subFormId` = ? AND `captureId` = ? AND `repeaterSubGroupId` = ?";
            default:
                return "DELETE FROM `Poi` WHERE `subFormId` = ? AND `captureId` = ? AND `repeaterSubGroupId` = ?";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 0:
                BasicEntity basic = (BasicEntity) value;
                statement.bindString(1, basic.entityId);
                statement.bindLong(2, basic.subFormId);
                statement.bindString(3, basic.captureId);
                statement.bindString(4, basic.repeaterSubGroupId);
                return;
            default:
                PoiEntity poi = (PoiEntity) value;
                statement.bindLong(1, poi.subFormId);
                statement.bindString(2, poi.captureId);
                statement.bindString(3, poi.repeaterSubGroupId);
        }
    }
}
