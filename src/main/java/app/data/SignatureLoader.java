/*
 * Maps query results into SignatureEntity objects for SignatureDao's suspending reads. call() runs
 * the query on the DAO's database and resolves all fifteen column indexes by name once. It then
 * builds either one entity from the first row or a list from every row, depending on kind. In
 * every branch the cursor is closed and query.p() is called in a finally block, so both happen on
 * an entity return, a null return and an exception alike.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.entity2.SignatureEntity;
import dbutil.CursorUtil;

public final class SignatureLoader implements Callable {
    // 1 reads every matching row, any other value only the first one
    public final int kind;
    /**
     * Supplies the database field that every branch queries.
     */
    public final SignatureDao dao;
    /**
     * The same query object runs on each call, and p() is called on it after every run.
     */
    public final RoomSQLiteQuery query;

    public SignatureLoader(SignatureDao signatureDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = signatureDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Kind is fixed at construction. Kind 0 and the default branch run identical code, so any
        // value other than 1, such as 0, 2 or -1, yields a single entity or null; getSignature
        // uses 0.
        switch (this.kind) {
            case 0: {
                Database database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = CursorUtil.t(database, query);
                try {
                    // Indexes are resolved by name before any row is read, so the mapping holds
                    // whatever column order SELECT * returns; a renamed column must be changed in
                    // all three branches.
                    int localUrlIndex = com.bumptech.glide.d_2.i(cursor, "localURL");
                    int observationIndex = com.bumptech.glide.d_2.i(cursor, "observation");
                    int subFormIdIndex = com.bumptech.glide.d_2.i(cursor, "subFormId");
                    int captureIdIndex = com.bumptech.glide.d_2.i(cursor, "captureId");
                    int repeaterSubGroupIdIndex = com.bumptech.glide.d_2.i(cursor, "repeaterSubGroupId");
                    int latitudeIndex = com.bumptech.glide.d_2.i(cursor, "latitude");
                    int longitudeIndex = com.bumptech.glide.d_2.i(cursor, "longitude");
                    int photoIdIndex = com.bumptech.glide.d_2.i(cursor, "photoId");
                    int s3KeyIndex = com.bumptech.glide.d_2.i(cursor, "s3Key");
                    int transferIdIndex = com.bumptech.glide.d_2.i(cursor, "transferId");
                    int totalBytesIndex = com.bumptech.glide.d_2.i(cursor, "totalBytes");
                    int currentBytesIndex = com.bumptech.glide.d_2.i(cursor, "currentBytes");
                    int completedIndex = com.bumptech.glide.d_2.i(cursor, "completed");
                    int errorMessageIndex = com.bumptech.glide.d_2.i(cursor, "errorMessage");
                    int statusIndex = com.bumptech.glide.d_2.i(cursor, "status");
                    // Only the first row counts and any further rows are ignored; a query that
                    // matched nothing skips this block and returns null.
                    if (cursor.moveToFirst()) {
                        String localUrl = cursor.getString(localUrlIndex);
                        String observation = cursor.getString(observationIndex);
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        String photoId = cursor.getString(photoIdIndex);
                        String s3Key = cursor.getString(s3KeyIndex);
                        String transferId = cursor.getString(transferIdIndex);
                        // Byte counts are read as long, so sizes above the int range of
                        // 2,147,483,647 are kept whole; completed is read as an int and status as
                        // a String.
                        long totalBytes = cursor.getLong(totalBytesIndex);
                        long currentBytes = cursor.getLong(currentBytesIndex);
                        int completed = cursor.getInt(completedIndex);
                        String errorMessage = cursor.getString(errorMessageIndex);
                        String status = cursor.getString(statusIndex);
                        // The fifteen values go to the constructor in the same order as the index
                        // lookups above; a new column must be added to both, and to the other two
                        // branches.
                        SignatureEntity entity = new SignatureEntity(localUrl, observation, subFormId, captureId, repeaterSubGroupId, latitude, longitude, photoId, s3Key, transferId, totalBytes, currentBytes, completed, errorMessage, status);
                        return entity;
                    }
                    return null;
                } finally {
                    // Runs on every exit from try, after the entity or null to return has been
                    // computed.
                    cursor.close();
                    query.p();
                }
            }
            case 1: {
                Database database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = CursorUtil.t(database, query);
                try {
                    // Same fifteen columns as kind 0, resolved again because each branch has its
                    // own cursor.
                    int localUrlIndex = com.bumptech.glide.d_2.i(cursor, "localURL");
                    int observationIndex = com.bumptech.glide.d_2.i(cursor, "observation");
                    int subFormIdIndex = com.bumptech.glide.d_2.i(cursor, "subFormId");
                    int captureIdIndex = com.bumptech.glide.d_2.i(cursor, "captureId");
                    int repeaterSubGroupIdIndex = com.bumptech.glide.d_2.i(cursor, "repeaterSubGroupId");
                    int latitudeIndex = com.bumptech.glide.d_2.i(cursor, "latitude");
                    int longitudeIndex = com.bumptech.glide.d_2.i(cursor, "longitude");
                    int photoIdIndex = com.bumptech.glide.d_2.i(cursor, "photoId");
                    int s3KeyIndex = com.bumptech.glide.d_2.i(cursor, "s3Key");
                    int transferIdIndex = com.bumptech.glide.d_2.i(cursor, "transferId");
                    int totalBytesIndex = com.bumptech.glide.d_2.i(cursor, "totalBytes");
                    int currentBytesIndex = com.bumptech.glide.d_2.i(cursor, "currentBytes");
                    int completedIndex = com.bumptech.glide.d_2.i(cursor, "completed");
                    int errorMessageIndex = com.bumptech.glide.d_2.i(cursor, "errorMessage");
                    int statusIndex = com.bumptech.glide.d_2.i(cursor, "status");
                    // Presized to the row count; for zero rows an empty list is returned, never
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last row.
                    while (cursor.moveToNext()) {
                        String localUrl = cursor.getString(localUrlIndex);
                        String observation = cursor.getString(observationIndex);
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        String photoId = cursor.getString(photoIdIndex);
                        String s3Key = cursor.getString(s3KeyIndex);
                        String transferId = cursor.getString(transferIdIndex);
                        long totalBytes = cursor.getLong(totalBytesIndex);
                        long currentBytes = cursor.getLong(currentBytesIndex);
                        int completed = cursor.getInt(completedIndex);
                        String errorMessage = cursor.getString(errorMessageIndex);
                        String status = cursor.getString(statusIndex);
                        SignatureEntity entity = new SignatureEntity(localUrl, observation, subFormId, captureId, repeaterSubGroupId, latitude, longitude, photoId, s3Key, transferId, totalBytes, currentBytes, completed, errorMessage, status);
                        // Rows are appended in cursor order, so the list follows whatever ordering
                        // the given query has.
                        arrayList.add(entity);
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor before query.p(), also when mapping a row throws partway
                    // through the list.
                    cursor.close();
                    query.p();
                }
            }
            // Same mapping as kind 0, reached for every kind except 0 and 1.
            default: {
                Database database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = CursorUtil.t(database, query);
                try {
                    int localUrlIndex = com.bumptech.glide.d_2.i(cursor, "localURL");
                    int observationIndex = com.bumptech.glide.d_2.i(cursor, "observation");
                    int subFormIdIndex = com.bumptech.glide.d_2.i(cursor, "subFormId");
                    int captureIdIndex = com.bumptech.glide.d_2.i(cursor, "captureId");
                    int repeaterSubGroupIdIndex = com.bumptech.glide.d_2.i(cursor, "repeaterSubGroupId");
                    int latitudeIndex = com.bumptech.glide.d_2.i(cursor, "latitude");
                    int longitudeIndex = com.bumptech.glide.d_2.i(cursor, "longitude");
                    int photoIdIndex = com.bumptech.glide.d_2.i(cursor, "photoId");
                    int s3KeyIndex = com.bumptech.glide.d_2.i(cursor, "s3Key");
                    int transferIdIndex = com.bumptech.glide.d_2.i(cursor, "transferId");
                    int totalBytesIndex = com.bumptech.glide.d_2.i(cursor, "totalBytes");
                    int currentBytesIndex = com.bumptech.glide.d_2.i(cursor, "currentBytes");
                    int completedIndex = com.bumptech.glide.d_2.i(cursor, "completed");
                    int errorMessageIndex = com.bumptech.glide.d_2.i(cursor, "errorMessage");
                    int statusIndex = com.bumptech.glide.d_2.i(cursor, "status");
                    // As in kind 0, an empty result gives null and extra rows are ignored.
                    if (cursor.moveToFirst()) {
                        String localUrl = cursor.getString(localUrlIndex);
                        String observation = cursor.getString(observationIndex);
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        String photoId = cursor.getString(photoIdIndex);
                        String s3Key = cursor.getString(s3KeyIndex);
                        String transferId = cursor.getString(transferIdIndex);
                        long totalBytes = cursor.getLong(totalBytesIndex);
                        long currentBytes = cursor.getLong(currentBytesIndex);
                        int completed = cursor.getInt(completedIndex);
                        String errorMessage = cursor.getString(errorMessageIndex);
                        String status = cursor.getString(statusIndex);
                        SignatureEntity entity = new SignatureEntity(localUrl, observation, subFormId, captureId, repeaterSubGroupId, latitude, longitude, photoId, s3Key, transferId, totalBytes, currentBytes, completed, errorMessage, status);
                        return entity;
                    }
                    return null;
                } finally {
                    cursor.close();
                    // query.p() runs here only after the cursor is closed, matching the other two
                    // branches.
                    query.p();
                }
            }
        }
    }
}
