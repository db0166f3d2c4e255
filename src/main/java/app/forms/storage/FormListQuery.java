/*
 * Maps the results of FormDao's reads into records. call routes id 2 to a single-row read that
 * yields one SubFormItemRecord or null, and every other id to queryList, which builds a list. In
 * that list, ids 0 and 1 and any unlisted id, such as 5 from searchFormsByName, map Form rows; id
 * 3 maps ActivityForm rows; and id 4 collects the first column of each row as a Long. Each branch
 * opens its cursor with CursorUtil.query on the DAO's database, then closes it and releases the
 * statement in a finally block, even when mapping throws.
 */
package app.forms.storage;

import app.activity.store.ActivityFormEntity;
import com.bumptech.glide.d_2;
import cursor.CursorUtil;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import elviren.SubFormItemRecord;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FormListQuery implements Callable {
    // Selects which of the DAO's queries this callable runs.
    public final int queryId;
    public final FormDao dao;
    public final RoomSQLiteQuery statement;

    public FormListQuery(FormDao formDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryId = i;
        this.dao = formDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.queryId) {
            case 0:
                // Ids 0 and 1 (findAll and getFormsByIds) produce the same kind of list from
                // different statements.
                return queryList();
            case 1:
                return queryList();
            case 2:
                Database database = this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery2 = this.statement;
                // Id 2 serves both findFormById and findActivityFormOrNull, which pass the same
                // SQL.
                Cursor t2 = CursorUtil.query(database, roomSQLiteQuery2);
                try {
                    int i = d_2.i(t2, "id");
                    int i2 = d_2.i(t2, "name");
                    int i3 = d_2.i(t2, "description");
                    int i4 = d_2.i(t2, "sendOverWifi");
                    int i5 = d_2.i(t2, "numSubForms");
                    int i6 = d_2.i(t2, "status");
                    int i7 = d_2.i(t2, "type");
                    SubFormItemRecord subFormItemRecord = null;
                    // Only the first row is read. An empty result returns null rather than an
                    // empty record.
                    if (t2.moveToFirst()) {
                        // sendOverWifi reads as true for any non-zero integer.
                        subFormItemRecord = new SubFormItemRecord(t2.getLong(i), t2.getString(i2), t2.getString(i3), t2.getInt(i4) != 0, t2.getInt(i5), t2.getInt(i6), t2.getInt(i7));
                    }
                    return subFormItemRecord;
                } finally {
                    t2.close();
                    roomSQLiteQuery2.release();
                }
            case 3:
                return queryList();
            case 4:
                return queryList();
            default:
                return queryList();
        }
    }

    public final ArrayList queryList() {
        int i = this.queryId;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        FormDao formDao = this.dao;
        // Id 2 is handled in call and never reaches this switch from there. If this method were
        // called directly with id 2, it would take the default branch.
        switch (i) {
            case 0:
                Cursor t = CursorUtil.query(formDao.database, roomSQLiteQuery);
                try {
                    // Column indexes are found by name, so the mapping does not depend on the
                    // column order of SELECT *.
                    int i2 = d_2.i(t, "id");
                    int i3 = d_2.i(t, "name");
                    int i4 = d_2.i(t, "description");
                    int i5 = d_2.i(t, "sendOverWifi");
                    int i6 = d_2.i(t, "numSubForms");
                    int i7 = d_2.i(t, "status");
                    int i8 = d_2.i(t, "type");
                    // The list is pre-sized from the row count. No rows give an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(t.getCount());
                    while (t.moveToNext()) {
                        arrayList.add(new SubFormItemRecord(t.getLong(i2), t.getString(i3), t.getString(i4), t.getInt(i5) != 0, t.getInt(i6), t.getInt(i7), t.getInt(i8)));
                    }
                    return arrayList;
                } finally {
                    t.close();
                    roomSQLiteQuery.release();
                }
            case 1:
                Cursor t2 = CursorUtil.query(formDao.database, roomSQLiteQuery);
                try {
                    int i9 = d_2.i(t2, "id");
                    int i10 = d_2.i(t2, "name");
                    int i11 = d_2.i(t2, "description");
                    int i12 = d_2.i(t2, "sendOverWifi");
                    int i13 = d_2.i(t2, "numSubForms");
                    int i14 = d_2.i(t2, "status");
                    int i15 = d_2.i(t2, "type");
                    ArrayList arrayList2 = new ArrayList(t2.getCount());
                    while (t2.moveToNext()) {
                        arrayList2.add(new SubFormItemRecord(t2.getLong(i9), t2.getString(i10), t2.getString(i11), t2.getInt(i12) != 0, t2.getInt(i13), t2.getInt(i14), t2.getInt(i15)));
                    }
                    return arrayList2;
                } finally {
                    t2.close();
                    roomSQLiteQuery.release();
                }
            case 3:
                Cursor t4 = CursorUtil.query(formDao.database, roomSQLiteQuery);
                try {
                    int i23 = d_2.i(t4, "formId");
                    int i24 = d_2.i(t4, "activityId");
                    int i25 = d_2.i(t4, "profileId");
                    ArrayList arrayList3 = new ArrayList(t4.getCount());
                    while (t4.moveToNext()) {
                        // Each ActivityForm row becomes an entity built from formId, activityId
                        // and profileId, in that order.
                        arrayList3.add(new ActivityFormEntity(t4.getLong(i23), t4.getLong(i24), t4.getLong(i25)));
                    }
                    return arrayList3;
                } finally {
                    t4.close();
                    roomSQLiteQuery.release();
                }
            case 4:
                Cursor t5 = CursorUtil.query(formDao.database, roomSQLiteQuery);
                try {
                    // There is no column lookup here: only index 0 is read, so the statement's
                    // first selected column must hold a long.
                    ArrayList arrayList4 = new ArrayList(t5.getCount());
                    while (t5.moveToNext()) {
                        arrayList4.add(Long.valueOf(t5.getLong(0)));
                    }
                    return arrayList4;
                } finally {
                    t5.close();
                    roomSQLiteQuery.release();
                }
            default:
                // This branch is reached by id 5 and any other id not listed, with the same Form
                // mapping as ids 0 and 1.
                Cursor t6 = CursorUtil.query(formDao.database, roomSQLiteQuery);
                try {
                    int i26 = d_2.i(t6, "id");
                    int i27 = d_2.i(t6, "name");
                    int i28 = d_2.i(t6, "description");
                    int i29 = d_2.i(t6, "sendOverWifi");
                    int i30 = d_2.i(t6, "numSubForms");
                    int i31 = d_2.i(t6, "status");
                    int i32 = d_2.i(t6, "type");
                    ArrayList arrayList5 = new ArrayList(t6.getCount());
                    while (t6.moveToNext()) {
                        arrayList5.add(new SubFormItemRecord(t6.getLong(i26), t6.getString(i27), t6.getString(i28), t6.getInt(i29) != 0, t6.getInt(i30), t6.getInt(i31), t6.getInt(i32)));
                    }
                    return arrayList5;
                } finally {
                    t6.close();
                    roomSQLiteQuery.release();
                }
        }
    }
}
