/*
 * Maps Photo rows from a prepared query into PhotoEntity objects on whatever thread calls call.
 * call sends kind 1 to a loop that builds a list of every row, and any other kind to readFirst,
 * which builds at most one entity. Each path opens a cursor with n2.a.t over the DAO's database
 * and resolves the fifteen column positions by name once. It then reads the values in the order
 * the PhotoEntity constructor expects. In a finally block, each path closes the cursor and calls p
 * on the statement. PhotoDao creates a new task for each query.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.entity2.PhotoEntity;

public final class PhotoReadTask implements Callable {
    // Case 1 reads all rows, every other case only the first one
    public final int kind;
    public final PhotoDao dao;
    public final V0.H_2 statement;

    /**
     * The same statement object passed in here is later given to n2.a.t and then has p called on
     * it.
     */
    public PhotoReadTask(PhotoDao photoDao, V0.H_2 roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = photoDao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Returns null when the query matches no rows, and ignores any rows after the first. The case
     * 0 and default branches are identical, so every kind produces the same mapping here.
     */
    public final PhotoEntity readFirst() {
        PhotoEntity entity = null;
        V0.H_2 statement = this.statement;
        switch (this.kind) {
            case 0:
                {
                    // The cursor is opened before the try, so if n2.a.t throws, neither close nor
                    // p runs.
                    Cursor cursor = n2.a.t(this.dao.database, statement);
                    try {
                        // The returned ints are used as cursor column positions. Resolving them by
                        // name means the column order of SELECT * does not matter, but each name
                        // must match the table's column exactly as spelled, including localURL.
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
                        // moveToFirst returns false on an empty cursor, which leaves entity null.
                        if (cursor.moveToFirst()) {
                            String localUrl = cursor.getString(localUrlIndex);
                            String observation = cursor.getString(observationIndex);
                            // subFormId, totalBytes and currentBytes are read as long, completed
                            // as int, and latitude and longitude as double. status is read as a
                            // String, matching the String the update tasks bind for it.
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
                            // Arguments follow the column list above. Several neighbouring
                            // parameters share a type, so a change to the PhotoEntity constructor
                            // order would still compile but would silently swap fields.
                            entity = new PhotoEntity(localUrl, observation, subFormId, captureId, repeaterSubGroupId, latitude, longitude, photoId, s3Key, transferId, totalBytes, currentBytes, completed, errorMessage, status);
                        }
                    } finally {
                        cursor.close();
                        // p is always called after close, on every path through the try.
                        statement.p();
                    }
                    return entity;
                }
            // Reached for every kind other than 0, and behaves exactly like case 0.
            default:
                {
                    Cursor cursor = n2.a.t(this.dao.database, statement);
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
                            entity = new PhotoEntity(localUrl, observation, subFormId, captureId, repeaterSubGroupId, latitude, longitude, photoId, s3Key, transferId, totalBytes, currentBytes, completed, errorMessage, status);
                        }
                    } finally {
                        cursor.close();
                        statement.p();
                    }
                    return entity;
                }
        }
    }

    @Override
    public final Object call() {
        // From here, readFirst's own switch only ever sees kinds other than 1, so its default
        // branch handles 2 and above as well as negatives.
        switch (this.kind) {
            case 0:
                return readFirst();
            // This branch does not reuse readFirst and repeats the column mapping. A new column
            // has to be added here and in both readFirst branches.
            case 1:
                {
                    V0.C_2 database = this.dao.database;
                    V0.H_2 statement = this.statement;
                    // The cursor is opened before the try, as in readFirst, so a failure here
                    // skips close and p.
                    Cursor cursorT = n2.a.t(database, statement);
                    ArrayList arrayList;
                    try {
                        int localUrlIndex = com.bumptech.glide.d_2.i(cursorT, "localURL");
                        int observationIndex = com.bumptech.glide.d_2.i(cursorT, "observation");
                        int subFormIdIndex = com.bumptech.glide.d_2.i(cursorT, "subFormId");
                        int captureIdIndex = com.bumptech.glide.d_2.i(cursorT, "captureId");
                        int repeaterSubGroupIdIndex = com.bumptech.glide.d_2.i(cursorT, "repeaterSubGroupId");
                        int latitudeIndex = com.bumptech.glide.d_2.i(cursorT, "latitude");
                        int longitudeIndex = com.bumptech.glide.d_2.i(cursorT, "longitude");
                        int photoIdIndex = com.bumptech.glide.d_2.i(cursorT, "photoId");
                        int s3KeyIndex = com.bumptech.glide.d_2.i(cursorT, "s3Key");
                        int transferIdIndex = com.bumptech.glide.d_2.i(cursorT, "transferId");
                        int totalBytesIndex = com.bumptech.glide.d_2.i(cursorT, "totalBytes");
                        int currentBytesIndex = com.bumptech.glide.d_2.i(cursorT, "currentBytes");
                        int completedIndex = com.bumptech.glide.d_2.i(cursorT, "completed");
                        int errorMessageIndex = com.bumptech.glide.d_2.i(cursorT, "errorMessage");
                        int statusIndex = com.bumptech.glide.d_2.i(cursorT, "status");
                        // getCount sizes the list up front. A cursor of 3 rows gives a list with
                        // capacity 3 that ends with 3 entities, and an empty cursor gives an empty
                        // list rather than null.
                        arrayList = new ArrayList<>(cursorT.getCount());
                        // A fresh cursor sits before the first row, so moveToNext visits row 0
                        // first and returns false after the last row.
                        while (cursorT.moveToNext()) {
                            String localUrl = cursorT.getString(localUrlIndex);
                            String observation = cursorT.getString(observationIndex);
                            long subFormId = cursorT.getLong(subFormIdIndex);
                            String captureId = cursorT.getString(captureIdIndex);
                            String repeaterSubGroupId = cursorT.getString(repeaterSubGroupIdIndex);
                            double latitude = cursorT.getDouble(latitudeIndex);
                            double longitude = cursorT.getDouble(longitudeIndex);
                            String photoId = cursorT.getString(photoIdIndex);
                            String s3Key = cursorT.getString(s3KeyIndex);
                            String transferId = cursorT.getString(transferIdIndex);
                            long totalBytes = cursorT.getLong(totalBytesIndex);
                            long currentBytes = cursorT.getLong(currentBytesIndex);
                            int completed = cursorT.getInt(completedIndex);
                            String errorMessage = cursorT.getString(errorMessageIndex);
                            String status = cursorT.getString(statusIndex);
                            arrayList.add(new PhotoEntity(localUrl, observation, subFormId, captureId, repeaterSubGroupId, latitude, longitude, photoId, s3Key, transferId, totalBytes, currentBytes, completed, errorMessage, status));
                        }
                    } finally {
                        cursorT.close();
                        statement.p();
                    }
                    // arrayList is assigned inside the try. If mapping throws, the exception
                    // propagates after the finally and nothing is returned.
                    return arrayList;
                }
            default:
                return readFirst();
        }
    }
}
