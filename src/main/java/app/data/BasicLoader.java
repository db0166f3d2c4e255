/*
 * Turns the result of a prepared query into entities for the DAO's suspending reads. call() runs
 * the query on the owning DAO's database and looks up each column index by name once. It then maps
 * the rows into BasicEntity or BasicControlsEntity objects, depending on kind. Every branch closes
 * its cursor and then calls query.p() in a finally block, so both happen whether the mapping
 * returns or throws.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.entity2.BasicEntity;
import form.controls.BasicControlsEntity;
import dbutil.CursorUtil;

public final class BasicLoader implements Callable {
    // 0 reads one basic row, 1 all basic rows, any other value the basic controls
    public final int kind;
    /**
     * Only its database field is read, to run the query.
     */
    public final BasicDao dao;
    public final RoomSQLiteQuery query;

    public BasicLoader(BasicDao basicDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = basicDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The kind is fixed at construction, so one instance always takes the same branch;
        // BasicDao uses 0 for its single-row read and 1 for its list read.
        switch (this.kind) {
            case 0: {
                Database database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = CursorUtil.t(database, query);
                try {
                    // Column positions are resolved by name before any row is read, so the mapping
                    // holds whatever column order SELECT * returns; a renamed column must be
                    // renamed here and in the list branch.
                    int idIndex = com.bumptech.glide.d_2.i(cursor, "id");
                    int responseIndex = com.bumptech.glide.d_2.i(cursor, "response");
                    int subFormIdIndex = com.bumptech.glide.d_2.i(cursor, "subFormId");
                    int captureIdIndex = com.bumptech.glide.d_2.i(cursor, "captureId");
                    int repeaterSubGroupIdIndex = com.bumptech.glide.d_2.i(cursor, "repeaterSubGroupId");
                    int latitudeIndex = com.bumptech.glide.d_2.i(cursor, "latitude");
                    int longitudeIndex = com.bumptech.glide.d_2.i(cursor, "longitude");
                    int orderIndex = com.bumptech.glide.d_2.i(cursor, "order");
                    int typeIndex = com.bumptech.glide.d_2.i(cursor, "type");
                    // Only the first row is used and the rest are ignored; an empty result falls
                    // through to return null rather than throwing.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String response = cursor.getString(responseIndex);
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        int order = cursor.getInt(orderIndex);
                        int type = cursor.getInt(typeIndex);
                        BasicEntity entity = new BasicEntity(id, response, subFormId, captureId, repeaterSubGroupId, latitude, longitude, order, type);
                        return entity;
                    }
                    return null;
                } finally {
                    cursor.close();
                    query.p();
                }
            }
            case 1: {
                Database database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = CursorUtil.t(database, query);
                try {
                    int idIndex = com.bumptech.glide.d_2.i(cursor, "id");
                    int responseIndex = com.bumptech.glide.d_2.i(cursor, "response");
                    int subFormIdIndex = com.bumptech.glide.d_2.i(cursor, "subFormId");
                    int captureIdIndex = com.bumptech.glide.d_2.i(cursor, "captureId");
                    int repeaterSubGroupIdIndex = com.bumptech.glide.d_2.i(cursor, "repeaterSubGroupId");
                    int latitudeIndex = com.bumptech.glide.d_2.i(cursor, "latitude");
                    int longitudeIndex = com.bumptech.glide.d_2.i(cursor, "longitude");
                    int orderIndex = com.bumptech.glide.d_2.i(cursor, "order");
                    int typeIndex = com.bumptech.glide.d_2.i(cursor, "type");
                    // Presized to the row count, for example 5 for five matching rows; with no
                    // rows the empty list is returned, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and no row is skipped.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String response = cursor.getString(responseIndex);
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        int order = cursor.getInt(orderIndex);
                        int type = cursor.getInt(typeIndex);
                        BasicEntity entity = new BasicEntity(id, response, subFormId, captureId, repeaterSubGroupId, latitude, longitude, order, type);
                        arrayList.add(entity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.p();
                }
            }
            default: {
                Database database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = CursorUtil.t(database, query);
                try {
                    // This branch reads a different column set and builds BasicControlsEntity, so
                    // whatever query is given for it must return id, order, isMandatory,
                    // arguments, subFormId and type.
                    int idIndex = com.bumptech.glide.d_2.i(cursor, "id");
                    int orderIndex = com.bumptech.glide.d_2.i(cursor, "order");
                    int isMandatoryIndex = com.bumptech.glide.d_2.i(cursor, "isMandatory");
                    int argumentsIndex = com.bumptech.glide.d_2.i(cursor, "arguments");
                    int subFormIdIndex = com.bumptech.glide.d_2.i(cursor, "subFormId");
                    int typeIndex = com.bumptech.glide.d_2.i(cursor, "type");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        int order = cursor.getInt(orderIndex);
                        // Stored as an integer: 0 maps to false, and any other value, such as 1 or
                        // 2, maps to true.
                        boolean isMandatory = cursor.getInt(isMandatoryIndex) != 0;
                        String arguments = cursor.getString(argumentsIndex);
                        long subFormId = cursor.getLong(subFormIdIndex);
                        int type = cursor.getInt(typeIndex);
                        BasicControlsEntity entity = new BasicControlsEntity(id, order, isMandatory, arguments, subFormId, type);
                        arrayList.add(entity);
                    }
                    return arrayList;
                } finally {
                    // As in the other branches, the cursor is closed before query.p() runs, on
                    // normal return and on exception alike.
                    cursor.close();
                    query.p();
                }
            }
        }
    }
}
