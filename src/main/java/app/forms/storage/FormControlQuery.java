/*
 * Maps the result of one FormControlDao read into entities. The id given at construction picks
 * both the table layout and the shape of the result. Id 0 builds a list of every BasicControls
 * row, id 1 reads the first BasicControls row, id 2 the first SubFormData row, and any other id
 * the first ActivityForm row. Single-row reads return null when nothing matches. Every branch runs
 * the statement through CursorUtil.query on the DAO's __db, then closes the cursor and releases
 * the statement in a finally block, even when mapping throws.
 */
package app.forms.storage;

import app.activity.store.ActivityFormEntity;
import com.bumptech.glide.d_2;
import form.controls.BasicControlsEntity;
import cursor.CursorUtil;
import app.coroutines.RoomSQLiteQuery;
import preload.SubFormEntityData;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FormControlQuery implements Callable {
    // Selects which of the DAO's queries this callable runs.
    public final int queryId;
    public final FormControlDao dao;
    public final RoomSQLiteQuery statement;

    public FormControlQuery(FormControlDao formControlDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryId = i;
        this.dao = formControlDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        FormControlDao formControlDao = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        switch (this.queryId) {
            case 0:
                // Column indexes are looked up by name once, before the loop, so the mapping does
                // not rely on the column order of SELECT *.
                Cursor t = CursorUtil.query(formControlDao.__db, roomSQLiteQuery);
                try {
                    int i3 = d_2.i(t, "id");
                    int i4 = d_2.i(t, "order");
                    int i5 = d_2.i(t, "isMandatory");
                    int i6 = d_2.i(t, "arguments");
                    int i7 = d_2.i(t, "subFormId");
                    int i8 = d_2.i(t, "type");
                    // The list is sized from the row count up front. With no rows the result is an
                    // empty list, not null.
                    ArrayList arrayList = new ArrayList(t.getCount());
                    while (t.moveToNext()) {
                        // isMandatory is stored as an integer, and any non-zero value becomes
                        // true: 2 reads as true and 0 as false.
                        arrayList.add(new BasicControlsEntity(t.getString(i3), t.getInt(i4), t.getInt(i5) != 0, t.getString(i6), t.getLong(i7), t.getInt(i8)));
                    }
                    return arrayList;
                } finally {
                    t.close();
                    roomSQLiteQuery.release();
                }
            case 1:
                Cursor t2 = CursorUtil.query(formControlDao.__db, roomSQLiteQuery);
                try {
                    int i9 = d_2.i(t2, "id");
                    int i10 = d_2.i(t2, "order");
                    int i11 = d_2.i(t2, "isMandatory");
                    int i12 = d_2.i(t2, "arguments");
                    int i13 = d_2.i(t2, "subFormId");
                    int i14 = d_2.i(t2, "type");
                    // moveToFirst returns false on an empty result, which gives null. Rows after
                    // the first are never read.
                    BasicControlsEntity basicControlsEntity = t2.moveToFirst() ? new BasicControlsEntity(t2.getString(i9), t2.getInt(i10), t2.getInt(i11) != 0, t2.getString(i12), t2.getLong(i13), t2.getInt(i14)) : null;
                    return basicControlsEntity;
                } finally {
                    t2.close();
                    roomSQLiteQuery.release();
                }
            case 2:
                Cursor t3 = CursorUtil.query(formControlDao.__db, roomSQLiteQuery);
                try {
                    int i15 = d_2.i(t3, "profileId");
                    int i16 = d_2.i(t3, "subFormId");
                    int i17 = d_2.i(t3, "defaultData");
                    int i18 = d_2.i(t3, "isEditable");
                    int i19 = d_2.i(t3, "order");
                    int i20 = d_2.i(t3, "type");
                    SubFormEntityData subFormEntityData = null;
                    if (t3.moveToFirst()) {
                        long j = t3.getLong(i15);
                        long j2 = t3.getLong(i16);
                        String string = t3.getString(i17);
                        // isEditable follows the same integer rule: non-zero is true.
                        boolean z = t3.getInt(i18) != 0;
                        subFormEntityData = new SubFormEntityData(j, j2, string, z, t3.getInt(i19), t3.getInt(i20));
                    }
                    return subFormEntityData;
                } finally {
                    t3.close();
                    roomSQLiteQuery.release();
                }
            default:
                Cursor t4 = CursorUtil.query(formControlDao.__db, roomSQLiteQuery);
                try {
                    int i21 = d_2.i(t4, "formId");
                    int i22 = d_2.i(t4, "activityId");
                    int i23 = d_2.i(t4, "profileId");
                    // The three ids are read as longs and passed to the constructor in the order
                    // formId, activityId, profileId.
                    ActivityFormEntity activityFormEntity = t4.moveToFirst() ? new ActivityFormEntity(t4.getLong(i21), t4.getLong(i22), t4.getLong(i23)) : null;
                    return activityFormEntity;
                } finally {
                    t4.close();
                    roomSQLiteQuery.release();
                }
        }
    }
}
