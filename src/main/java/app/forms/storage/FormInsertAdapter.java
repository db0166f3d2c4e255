/*
 * Supplies the insert SQL and binds one entity's fields for FormDao's three insert adapters. The
 * entity type set at construction decides both the statement createQuery returns and how bind
 * casts the object. Because both switch on the same final field, they always describe the same
 * table. Passing bind an object of another class throws ClassCastException.
 */
package app.forms.storage;

import app.coroutines.Database;
import database.LoadUriAction;
import elviren.SubFormItemRecord;
import preload.PreloadedDataEntity;
import preload.SubFormEntityData;
import app.scan4.ScannerHelper;
import statement.BoundStatement;

public final class FormInsertAdapter extends LoadUriAction {
    // Selects which entity table this adapter inserts into.
    public final int entityType;
    public final FormDao formDao;

    public FormInsertAdapter(FormDao formDao, Database database, int i) {
        super(database);
        this.entityType = i;
        this.formDao = formDao;
    }

    @Override
    public final void bind(BoundStatement boundStatement, Object obj) {
        // Bind indexes follow the column order in createQuery's statement. bindLong takes the
        // value first and bindString takes the index first.
        switch (this.entityType) {
            case 0:
                SubFormItemRecord subFormItemRecord = (SubFormItemRecord) obj;
                boundStatement.bindLong(subFormItemRecord.formId, 1);
                boundStatement.bindString(2, subFormItemRecord.name);
                boundStatement.bindString(3, subFormItemRecord.description);
                // Booleans are stored as integers: true binds 1 and false binds 0.
                boundStatement.bindLong(subFormItemRecord.sendOverWifi ? 1L : 0L, 4);
                boundStatement.bindLong(subFormItemRecord.numSubForms, 5);
                boundStatement.bindLong(subFormItemRecord.status, 6);
                boundStatement.bindLong(subFormItemRecord.type, 7);
                return;
            case 1:
                PreloadedDataEntity preloadedDataEntity = (PreloadedDataEntity) obj;
                boundStatement.bindLong(preloadedDataEntity.profileId, 1);
                boundStatement.bindString(2, preloadedDataEntity.name);
                boundStatement.bindLong(preloadedDataEntity.formId, 3);
                // getClass() only makes a null __converters fail here with a NullPointerException,
                // since formatDateTime itself is static.
                this.formDao.__converters.getClass();
                // lastUpdate is stored as the string that formatDateTime returns.
                boundStatement.bindString(4, ScannerHelper.formatDateTime(preloadedDataEntity.lastUpdate));
                return;
            default:
                SubFormEntityData subFormEntityData = (SubFormEntityData) obj;
                boundStatement.bindLong(subFormEntityData.profileId, 1);
                boundStatement.bindLong(subFormEntityData.subFormId, 2);
                boundStatement.bindString(3, subFormEntityData.defaultData);
                boundStatement.bindLong(subFormEntityData.isEditable ? 1L : 0L, 4);
                boundStatement.bindLong(subFormEntityData.order, 5);
                boundStatement.bindLong(subFormEntityData.type, 6);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.entityType) {
            case 0:
                // With OR IGNORE, a row that conflicts with an existing Form row is dropped, and
                // the stored row keeps its values.
                return "INSERT OR IGNORE INTO `Form` (`id`,`name`,`description`,`sendOverWifi`,`numSubForms`,`status`,`type`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                // With OR REPLACE, a conflicting row is deleted and replaced by the new one, so
                // the latest write wins.
                return "INSERT OR REPLACE INTO `PreloadedData` (`profileId`,`name`,`formId`,`lastUpdate`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `SubFormData` (`profileId`,`subFormId`,`defaultData`,`isEditable`,`order`,`type`) VALUES (?,?,?,?,?,?)";
        }
    }
}
