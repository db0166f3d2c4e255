package app.database2;

import app.activity.store.ActivityEntity;
import app.activity.store.ActivityFormEntity;
import app.activity.store.ActivityReferencesEntity;
import app.activity.store.ActivityTagsEntity;
import app.scan4.ScannerHelper;
import app.coroutines.EntityInsertionAdapter;
import app.sqlite.BoundStatement;

import androidx.room.RoomDatabase;

/**
 * The insert adapters of ActivityDao; kind picks the table: 0 Activity, 1 ActivityTags (the tags
 * as a JSON array), 2 ActivityForm, 3 ActivityReferences. Each replaces the row with the same
 * key.
 */
public final class ActivityEntityAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;
    public final ActivityDao dao;

    public ActivityEntityAdapter(ActivityDao dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Activity` (`id`,`assignedDate`,`group`,`longitude`,`latitude`,`creationDate`,`order`,`activityStatus`,`platformActivityStatus`,`address`,`internalId`,`description`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `ActivityTags` (`activityId`,`tags`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `ActivityForm` (`formId`,`activityId`,`profileId`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `ActivityReferences` (`id`,`activityId`,`value`,`key`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public void bind(BoundStatement statement, Object value) {
        switch (kind) {
            case 0: {
                ActivityEntity activity = (ActivityEntity) value;
                statement.bindLong(activity.id, 1);
                statement.bindString(2, ScannerHelper.formatDateTime(activity.assignedDate));
                statement.bindLong(activity.group, 3);
                statement.bindDouble(4, activity.longitude);
                statement.bindDouble(5, activity.latitude);
                statement.bindString(6, ScannerHelper.formatDateTime(activity.creationDate));
                statement.bindLong(activity.order, 7);
                statement.bindLong(activity.activityStatus, 8);
                statement.bindLong(activity.platformActivityStatus, 9);
                statement.bindString(10, activity.address);
                statement.bindString(11, activity.internalId);
                statement.bindString(12, activity.description);
                statement.bindString(13, activity.name);
                return;
            }
            case 1: {
                ActivityTagsEntity tags = (ActivityTagsEntity) value;
                statement.bindLong(tags.activityId, 1);
                statement.bindString(2, dao.readLock.listToString(tags.tags));
                return;
            }
            case 2: {
                ActivityFormEntity form = (ActivityFormEntity) value;
                statement.bindLong(form.formId, 1);
                statement.bindLong(form.activityId, 2);
                statement.bindLong(form.profileId, 3);
                return;
            }
            default: {
                ActivityReferencesEntity reference = (ActivityReferencesEntity) value;
                statement.bindLong(reference.id, 1);
                statement.bindLong(reference.activityId, 2);
                statement.bindString(3, reference.value);
                statement.bindString(4, reference.key);
            }
        }
    }
}
