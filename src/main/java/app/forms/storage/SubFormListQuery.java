/*
 * Maps the results of SubFormDao's reads. call sends ids 0 and 1 to queryList, which returns a
 * SubFormEntity for every row. Id 2 returns the first SubForm row or null. Any other id returns
 * the integer in the first column of the first row, or 0 when there is no row. Each branch opens
 * its cursor with CursorUtil.query on the DAO's database, then closes it and releases the
 * statement in a finally block.
 */
package app.forms.storage;

import com.bumptech.glide.d_2;
import cursor.CursorUtil;
import app.coroutines.RoomSQLiteQuery;
import form.entity.SubFormEntity;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SubFormListQuery implements Callable {
    // Selects which of the DAO's queries this callable runs.
    public final int queryId;
    public final SubFormDao dao;
    public final RoomSQLiteQuery statement;

    public SubFormListQuery(SubFormDao subFormDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryId = i;
        this.dao = subFormDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        int i = this.queryId;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        SubFormDao subFormDao = this.dao;
        switch (i) {
            case 0:
                return queryList();
            case 1:
                return queryList();
            case 2:
                // Column indexes are found by name before reading, so the mapping does not rely on
                // the column order of SELECT *.
                Cursor t = CursorUtil.query(subFormDao.database, roomSQLiteQuery);
                try {
                    int i2 = d_2.i(t, "id");
                    int i3 = d_2.i(t, "formId");
                    int i4 = d_2.i(t, "name");
                    int i5 = d_2.i(t, "order");
                    int i6 = d_2.i(t, "type");
                    int i7 = d_2.i(t, "numberOfPhotos");
                    int i8 = d_2.i(t, "isMandatory");
                    int i9 = d_2.i(t, "aspectRatio");
                    int i10 = d_2.i(t, "quality");
                    int i11 = d_2.i(t, "requireAllPhotos");
                    SubFormEntity subFormEntity = null;
                    // An empty result leaves null, and only the first row is read.
                    if (t.moveToFirst()) {
                        // isMandatory and requireAllPhotos are stored as integers and read as true
                        // when non-zero. aspectRatio is read as a string.
                        subFormEntity = new SubFormEntity(t.getLong(i2), t.getLong(i3), t.getString(i4), t.getInt(i5), t.getInt(i6), t.getInt(i7), t.getInt(i8) != 0, t.getString(i9), t.getInt(i10), t.getInt(i11) != 0);
                    }
                    return subFormEntity;
                } finally {
                    t.close();
                    roomSQLiteQuery.release();
                }
            default:
                Cursor t2 = CursorUtil.query(subFormDao.database, roomSQLiteQuery);
                try {
                    // A missing row gives 0, the same value a row holding 0 gives, so the result
                    // alone does not tell the two apart.
                    return t2.moveToFirst() ? Integer.valueOf(t2.getInt(0)) : 0;
                } finally {
                    t2.close();
                    roomSQLiteQuery.release();
                }
        }
    }

    public final ArrayList queryList() {
        int i2 = this.queryId;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        SubFormDao subFormDao = this.dao;
        // From call, this method is reached only with ids 0 and 1. Id 0 takes the first branch and
        // id 1 the default, and both build the same list from the same columns.
        switch (i2) {
            case 0:
                Cursor t = CursorUtil.query(subFormDao.database, roomSQLiteQuery);
                try {
                    int i3 = d_2.i(t, "id");
                    int i4 = d_2.i(t, "formId");
                    int i5 = d_2.i(t, "name");
                    int i6 = d_2.i(t, "order");
                    int i7 = d_2.i(t, "type");
                    int i8 = d_2.i(t, "numberOfPhotos");
                    int i9 = d_2.i(t, "isMandatory");
                    int i10 = d_2.i(t, "aspectRatio");
                    int i11 = d_2.i(t, "quality");
                    int i12 = d_2.i(t, "requireAllPhotos");
                    // The list is pre-sized from the row count. No rows give an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(t.getCount());
                    while (t.moveToNext()) {
                        // Constructor arguments follow the column lookups above: id, formId, name,
                        // order, type, numberOfPhotos, isMandatory, aspectRatio, quality,
                        // requireAllPhotos.
                        arrayList.add(new SubFormEntity(t.getLong(i3), t.getLong(i4), t.getString(i5), t.getInt(i6), t.getInt(i7), t.getInt(i8), t.getInt(i9) != 0, t.getString(i10), t.getInt(i11), t.getInt(i12) != 0));
                    }
                    return arrayList;
                } finally {
                    t.close();
                    roomSQLiteQuery.release();
                }
            default:
                Cursor t2 = CursorUtil.query(subFormDao.database, roomSQLiteQuery);
                try {
                    int i13 = d_2.i(t2, "id");
                    int i14 = d_2.i(t2, "formId");
                    int i15 = d_2.i(t2, "name");
                    int i16 = d_2.i(t2, "order");
                    int i17 = d_2.i(t2, "type");
                    int i18 = d_2.i(t2, "numberOfPhotos");
                    int i19 = d_2.i(t2, "isMandatory");
                    int i20 = d_2.i(t2, "aspectRatio");
                    int i21 = d_2.i(t2, "quality");
                    int i22 = d_2.i(t2, "requireAllPhotos");
                    ArrayList arrayList2 = new ArrayList(t2.getCount());
                    while (t2.moveToNext()) {
                        arrayList2.add(new SubFormEntity(t2.getLong(i13), t2.getLong(i14), t2.getString(i15), t2.getInt(i16), t2.getInt(i17), t2.getInt(i18), t2.getInt(i19) != 0, t2.getString(i20), t2.getInt(i21), t2.getInt(i22) != 0));
                    }
                    return arrayList2;
                } finally {
                    t2.close();
                    roomSQLiteQuery.release();
                }
        }
    }
}
