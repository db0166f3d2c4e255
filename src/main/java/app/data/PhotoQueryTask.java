/*
 * Runs read queries against MultiPhoto for MultiPhotoDao and turns cursor rows into
 * MultiPhotoEntity objects. The kind set at construction decides the result. In call, kinds 0, 1
 * and 2 go to loadList for a list of all rows, kind 3 returns the first row or null, and any other
 * kind returns the int in column 0 of the first row. Every path opens a cursor on the owner's
 * database with DbUtil.query, reads it, then closes the cursor and releases the query in a finally
 * block.
 */
package app.data;

import android.database.Cursor;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dbutil.DbUtil;
import app.entity2.MultiPhotoEntity;
import storage.SqlQuery;

/**
 * Because this is a raw Callable, the value is typed Object, and the caller has to cast it to the
 * ArrayList, MultiPhotoEntity or Integer that its kind produces.
 */
public final class PhotoQueryTask implements Callable {
    /**
     * It is fixed at construction. List and single-row kinds read the sixteen named MultiPhoto
     * columns, while every other kind reads only column 0.
     */
    public final int kind;
    /**
     * Every branch queries this DAO's database field.
     */
    public final MultiPhotoDao owner;
    /**
     * The caller has already built and bound this query; the task only runs and releases it.
     */
    public final SqlQuery query;

    public PhotoQueryTask(MultiPhotoDao owner, SqlQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    /**
     * Reads every row of the cursor into a presized list. The three branches are copies of one
     * another: kinds 0 and 1 have their own case and kind 2 falls to default. A change to the row
     * mapping therefore has to be made in each branch and in the kind 3 branch of call.
     */
    public final ArrayList loadList() {
        int kind = this.kind;
        SqlQuery query = this.query;
        MultiPhotoDao owner = this.owner;
        switch (kind) {
            case 0:
                {
                    Cursor cursor = DbUtil.query(owner.database, query);
                    ArrayList list;
                    try {
                        // d_2.i is called once for each column name before the loop, and its int
                        // results serve as cursor positions for every row, so no per-row work is
                        // done to find columns.
                        int localUrlIndex = d_2.i(cursor, "localURL");
                        int observationIndex = d_2.i(cursor, "observation");
                        int subFormIdIndex = d_2.i(cursor, "subFormId");
                        int captureIdIndex = d_2.i(cursor, "captureId");
                        int repeaterSubGroupIdIndex = d_2.i(cursor, "repeaterSubGroupId");
                        int latitudeIndex = d_2.i(cursor, "latitude");
                        int longitudeIndex = d_2.i(cursor, "longitude");
                        int photoIdIndex = d_2.i(cursor, "photoId");
                        int s3KeyIndex = d_2.i(cursor, "s3Key");
                        int transferIdIndex = d_2.i(cursor, "transferId");
                        int totalBytesIndex = d_2.i(cursor, "totalBytes");
                        int currentBytesIndex = d_2.i(cursor, "currentBytes");
                        int completedIndex = d_2.i(cursor, "completed");
                        int errorMessageIndex = d_2.i(cursor, "errorMessage");
                        int statusIndex = d_2.i(cursor, "status");
                        int typeIndex = d_2.i(cursor, "type");
                        // The list is sized from the row count up front, so a result with no rows
                        // gives an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        // A fresh cursor sits before the first row, so the first moveToNext lands
                        // on row one and the loop stops when it returns false. Three rows give
                        // three entities in cursor order.
                        while (cursor.moveToNext()) {
                            String localUrl = cursor.getString(localUrlIndex);
                            String observation = cursor.getString(observationIndex);
                            long subFormId = cursor.getLong(subFormIdIndex);
                            String captureId = cursor.getString(captureIdIndex);
                            String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                            // Latitude and longitude are read as doubles, subFormId, totalBytes
                            // and currentBytes as longs, completed and type as ints, and the
                            // remaining columns as strings.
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
                            int type = cursor.getInt(typeIndex);
                            // Arguments go in the same order as the columns were read, so the
                            // constructor's parameter order has to stay in step with this list.
                            list.add(new MultiPhotoEntity(localUrl, observation, subFormId, captureId, repeaterSubGroupId,
                                    latitude, longitude, photoId, s3Key, transferId, totalBytes, currentBytes, completed,
                                    errorMessage, status, type));
                        }
                    } finally {
                        // Closing and releasing happen whether the loop finishes or a read throws,
                        // so the cursor is not left open.
                        cursor.close();
                        query.release();
                    }
                    // This return is reached only when the try completed normally, so list has
                    // been assigned and is never null here.
                    return list;
                }
            // Maps rows exactly as kind 0 does.
            case 1:
                {
                    Cursor cursor = DbUtil.query(owner.database, query);
                    ArrayList list;
                    try {
                        int localUrlIndex = d_2.i(cursor, "localURL");
                        int observationIndex = d_2.i(cursor, "observation");
                        int subFormIdIndex = d_2.i(cursor, "subFormId");
                        int captureIdIndex = d_2.i(cursor, "captureId");
                        int repeaterSubGroupIdIndex = d_2.i(cursor, "repeaterSubGroupId");
                        int latitudeIndex = d_2.i(cursor, "latitude");
                        int longitudeIndex = d_2.i(cursor, "longitude");
                        int photoIdIndex = d_2.i(cursor, "photoId");
                        int s3KeyIndex = d_2.i(cursor, "s3Key");
                        int transferIdIndex = d_2.i(cursor, "transferId");
                        int totalBytesIndex = d_2.i(cursor, "totalBytes");
                        int currentBytesIndex = d_2.i(cursor, "currentBytes");
                        int completedIndex = d_2.i(cursor, "completed");
                        int errorMessageIndex = d_2.i(cursor, "errorMessage");
                        int statusIndex = d_2.i(cursor, "status");
                        int typeIndex = d_2.i(cursor, "type");
                        list = new ArrayList<>(cursor.getCount());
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
                            int type = cursor.getInt(typeIndex);
                            list.add(new MultiPhotoEntity(localUrl, observation, subFormId, captureId, repeaterSubGroupId,
                                    latitude, longitude, photoId, s3Key, transferId, totalBytes, currentBytes, completed,
                                    errorMessage, status, type));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            // Kind 2 from call ends up here, as does any other kind if loadList is called
            // directly; the mapping matches kind 0.
            default:
                {
                    // Follows the same order as the other branches: run the query, resolve
                    // columns, walk the rows, then close and release.
                    Cursor cursor = DbUtil.query(owner.database, query);
                    ArrayList list;
                    try {
                        int localUrlIndex = d_2.i(cursor, "localURL");
                        int observationIndex = d_2.i(cursor, "observation");
                        int subFormIdIndex = d_2.i(cursor, "subFormId");
                        int captureIdIndex = d_2.i(cursor, "captureId");
                        int repeaterSubGroupIdIndex = d_2.i(cursor, "repeaterSubGroupId");
                        int latitudeIndex = d_2.i(cursor, "latitude");
                        int longitudeIndex = d_2.i(cursor, "longitude");
                        int photoIdIndex = d_2.i(cursor, "photoId");
                        int s3KeyIndex = d_2.i(cursor, "s3Key");
                        int transferIdIndex = d_2.i(cursor, "transferId");
                        int totalBytesIndex = d_2.i(cursor, "totalBytes");
                        int currentBytesIndex = d_2.i(cursor, "currentBytes");
                        int completedIndex = d_2.i(cursor, "completed");
                        int errorMessageIndex = d_2.i(cursor, "errorMessage");
                        int statusIndex = d_2.i(cursor, "status");
                        int typeIndex = d_2.i(cursor, "type");
                        list = new ArrayList<>(cursor.getCount());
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
                            int type = cursor.getInt(typeIndex);
                            list.add(new MultiPhotoEntity(localUrl, observation, subFormId, captureId, repeaterSubGroupId,
                                    latitude, longitude, photoId, s3Key, transferId, totalBytes, currentBytes, completed,
                                    errorMessage, status, type));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        SqlQuery query = this.query;
        MultiPhotoDao owner = this.owner;
        // Kinds 0-2 load a list, 3 loads a single row, any other kind reads a count.
        switch (kind) {
            // Worked case: kind 2 also goes to loadList, whose switch has no case 2, so its
            // default branch builds the list.
            case 0:
                return loadList();
            case 1:
                return loadList();
            case 2:
                return loadList();
            // Returns one entity or null, reading the same sixteen columns as loadList.
            case 3:
                {
                    Cursor cursor = DbUtil.query(owner.database, query);
                    MultiPhotoEntity entity;
                    try {
                        int localUrlIndex = d_2.i(cursor, "localURL");
                        int observationIndex = d_2.i(cursor, "observation");
                        int subFormIdIndex = d_2.i(cursor, "subFormId");
                        int captureIdIndex = d_2.i(cursor, "captureId");
                        int repeaterSubGroupIdIndex = d_2.i(cursor, "repeaterSubGroupId");
                        int latitudeIndex = d_2.i(cursor, "latitude");
                        int longitudeIndex = d_2.i(cursor, "longitude");
                        int photoIdIndex = d_2.i(cursor, "photoId");
                        int s3KeyIndex = d_2.i(cursor, "s3Key");
                        int transferIdIndex = d_2.i(cursor, "transferId");
                        int totalBytesIndex = d_2.i(cursor, "totalBytes");
                        int currentBytesIndex = d_2.i(cursor, "currentBytes");
                        int completedIndex = d_2.i(cursor, "completed");
                        int errorMessageIndex = d_2.i(cursor, "errorMessage");
                        int statusIndex = d_2.i(cursor, "status");
                        int typeIndex = d_2.i(cursor, "type");
                        // Only the first row is mapped. With no rows moveToFirst is false and the
                        // result is null, and rows after the first are ignored.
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
                            int type = cursor.getInt(typeIndex);
                            // Built with the same argument order as the list branches.
                            entity = new MultiPhotoEntity(localUrl, observation, subFormId, captureId, repeaterSubGroupId,
                                    latitude, longitude, photoId, s3Key, transferId, totalBytes, currentBytes, completed,
                                    errorMessage, status, type);
                        } else {
                            entity = null;
                        }
                    } finally {
                        // Runs on the found path, the not-found path and a failed read alike.
                        cursor.close();
                        query.release();
                    }
                    return entity;
                }
            // Any kind from 4 upward, or a negative kind, ends here and is read as a count.
            default:
                {
                    Cursor cursor = DbUtil.query(owner.database, query);
                    try {
                        // Reads column 0 of the first row as an int and boxes it. With no rows the
                        // answer is 0 rather than null, so callers always receive an Integer.
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                    } finally {
                        // The value has already been computed when this finally runs, so closing
                        // here does not change the returned Integer.
                        cursor.close();
                        query.release();
                    }
                }
        }
    }
}
