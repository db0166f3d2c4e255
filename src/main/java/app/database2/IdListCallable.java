/*
 * Runs a caller-built query against the DAO's database and returns the first column of every row
 * as a list of longs. The list is sized from the cursor's row count up front, and the cursor is
 * closed in finally even when reading throws.
 */
package app.database2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import Z0.f_2;

public final class IdListCallable implements Callable<ArrayList<Long>> {
    public final int kind;
    public final ActivityDao __db;
    public final f_2 _statement;

    public IdListCallable(ActivityDao activityDao, Z0.a listQuery, int kind) {
        this.kind = kind;
        this.__db = activityDao;
        this._statement = listQuery;
    }

    public final ArrayList<Long> call$app_release() {
        // Kind 0 and every other kind run the same loop, so kind does not change the result.
        switch (this.kind) {
            case 0:
                Cursor cursor = n2.a.t(this.__db.database, this._statement);
                try {
                    ArrayList<Long> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only column 0 is read, so any further columns in the query are ignored.
                        arrayList.add(Long.valueOf(cursor.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            default:
                Cursor cursor2 = n2.a.t(this.__db.database, this._statement);
                try {
                    ArrayList<Long> arrayList2 = new ArrayList<>(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList2.add(Long.valueOf(cursor2.getLong(0)));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
        }
    }

    @Override
    public final ArrayList<Long> call() {
        switch (this.kind) {
            case 0:
                return call$app_release();
            default:
                return call$app_release();
        }
    }
}
