/*
 * Runs a prepared query over the PoiDao's database and maps the result. Kind 0 builds a PoiEntity
 * from the first row's seven named columns, and any other kind returns the string in column 0 of
 * the first row. Both branches return null when there is no row. Both close the cursor and call p
 * on the statement in a finally block.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.entity2.PoiEntity;

public final class PoiReadTask implements Callable {
    // Case 0 reads a Poi row, every other case a single string column
    public final int kind;
    public final PoiDao dao;
    public final V0.H_2 statement;

    public PoiReadTask(PoiDao poiDao, V0.H_2 roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = poiDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        // result stays null unless a row is mapped, and the default branch reuses it as its null
        // answer.
        Object result = null;
        V0.H_2 statement = this.statement;
        PoiDao poiDao = this.dao;
        switch (i) {
            case 0:
                {
                    // The cursor is opened before the try, so if n2.a.t throws, neither close nor
                    // p runs.
                    Cursor cursor = n2.a.t(poiDao.database, statement);
                    try {
                        // Positions are resolved by name once, so the column order of SELECT *
                        // does not matter, but imgPreviewURL and the other names must match the
                        // table exactly as spelled.
                        int observationIndex = com.bumptech.glide.d_2.i(cursor, "observation");
                        int imgPreviewUrlIndex = com.bumptech.glide.d_2.i(cursor, "imgPreviewURL");
                        int subFormIdIndex = com.bumptech.glide.d_2.i(cursor, "subFormId");
                        int captureIdIndex = com.bumptech.glide.d_2.i(cursor, "captureId");
                        int repeaterSubGroupIdIndex = com.bumptech.glide.d_2.i(cursor, "repeaterSubGroupId");
                        int latitudeIndex = com.bumptech.glide.d_2.i(cursor, "latitude");
                        int longitudeIndex = com.bumptech.glide.d_2.i(cursor, "longitude");
                        if (cursor.moveToFirst()) {
                            String observation = cursor.getString(observationIndex);
                            String imgPreviewUrl = cursor.getString(imgPreviewUrlIndex);
                            long subFormId = cursor.getLong(subFormIdIndex);
                            String captureId = cursor.getString(captureIdIndex);
                            String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                            double latitude = cursor.getDouble(latitudeIndex);
                            double longitude = cursor.getDouble(longitudeIndex);
                            // observation and imgPreviewUrl are both Strings, so swapping them
                            // here or in the PoiEntity constructor would compile.
                            result = new PoiEntity(observation, imgPreviewUrl, subFormId, captureId, repeaterSubGroupId, latitude, longitude);
                        }
                    } finally {
                        cursor.close();
                        statement.p();
                    }
                    return result;
                }
            default:
                {
                    Cursor cursor = n2.a.t(poiDao.database, statement);
                    try {
                        // Returns null when the cursor is empty or column 0 holds NULL. A first
                        // row whose column 0 is abc returns abc. Only column 0 is read, so the
                        // query must select the wanted value first.
                        return (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getString(0) : result;
                    } finally {
                        // The return expression is evaluated before this finally runs, so the
                        // string is read before the cursor closes.
                        cursor.close();
                        statement.p();
                    }
                }
        }
    }
}
