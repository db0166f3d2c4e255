/*
 * Reads the result of one held query either as entity objects or as a count, with an integer kind,
 * fixed at construction, choosing the path. call() is the entry point: kinds 0 and 3 go to
 * querySingle, kind 4 counts rows, and every other kind goes to queryList. Each path opens a
 * cursor with CursorUtil.query on the owning DAO's database and reads the seventeen columns shared
 * by the Codes and MultiCodes tables. In a finally block it closes the cursor and then calls p()
 * on the held query.
 */
package app.data;

import android.database.Cursor;

import app.database.util.CursorUtil;
import app.entity2.CodesEntity;
import app.entity2.MultiCodesEntity;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs a code query; kind selects a single row, a list of rows or a count.
public final class QueryTask implements Callable {
    /**
     * One value decides the result type. Kinds 1 and 2 give a list of CodesEntity, and kinds 0 and
     * 3 give a single CodesEntity or null. Kind 4 gives an Integer, and any kind below 0 or above
     * 4 gives a list of MultiCodesEntity.
     */
    public final int kind;

    /**
     * Only its database field is read, as the first argument of every CursorUtil.query call here.
     */
    public final CodesDao owner;
    /**
     * The same query object serves every branch. Each read ends by calling its p() method in a
     * finally block, so that call happens even when reading throws.
     */
    public final V0.H_2 query;

    /**
     * The kind comes last, after the DAO and the query. It is stored without checks, so an
     * unexpected int simply falls to the default branches.
     */
    public QueryTask(CodesDao codeDao, V0.H_2 src, int idx) {
        this.kind = idx;
        this.owner = codeDao;
        this.query = src;
    }

    /**
     * Collects every row of the result into a new list. From call() it is reached for kinds 1 and
     * 2 and for any kind outside 0 to 4. The switch only changes which entity class is built.
     */
    public final ArrayList queryList() {
        switch (this.kind) {
            // Kinds 1 and 2 run identical code and build CodesEntity objects.
            case 1:
                Cursor cursor = CursorUtil.query(this.owner.database, this.query);
                try {
                    // All seventeen column positions are looked up by name once, before the loop,
                    // and then serve as the positions passed to the cursor getters for each row.
                    // The names match the column list of CodeInsertAdapter's insert statements.
                    int multiCodesIndexOrThrow = d_2.i(cursor, "code"), formatIndexOrThrow2 = d_2.i(cursor, "format"), localURLIndexOrThrow2 = d_2.i(cursor, "localURL"), subFormIdIndexOrThrow2 = d_2.i(cursor, "subFormId"), captureIdIndexOrThrow2 = d_2.i(cursor, "captureId"), repeaterSubGroupIdIndexOrThrow2 = d_2.i(cursor, "repeaterSubGroupId"), latitudeIndexOrThrow2 = d_2.i(cursor, "latitude"), longitudeIndexOrThrow2 = d_2.i(cursor, "longitude"), photoIdIndexOrThrow2 = d_2.i(cursor, "photoId"), observationIndexOrThrow2 = d_2.i(cursor, "observation"), transferIdIndexOrThrow2 = d_2.i(cursor, "transferId"), s3KeyIndexOrThrow2 = d_2.i(cursor, "s3Key"), currentBytesIndexOrThrow2 = d_2.i(cursor, "currentBytes"), totalBytesIndexOrThrow2 = d_2.i(cursor, "totalBytes"), completedIndexOrThrow2 = d_2.i(cursor, "completed"), errorMessageIndexOrThrow2 = d_2.i(cursor, "errorMessage"), statusIndexOrThrow2 = d_2.i(cursor, "status");
                    // The list is sized from the row count up front, so an empty result returns an
                    // empty list, never null.
                    ArrayList multiCodesList = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so the loop sees each row exactly
                    // once, in cursor order.
                    while (cursor.moveToNext()) {
                        String code = cursor.getString(multiCodesIndexOrThrow);
                        String format = cursor.getString(formatIndexOrThrow2);
                        String localURL = cursor.getString(localURLIndexOrThrow2);
                        long subFormId = cursor.getLong(subFormIdIndexOrThrow2);
                        String captureId = cursor.getString(captureIdIndexOrThrow2);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndexOrThrow2);
                        double latitude = cursor.getDouble(latitudeIndexOrThrow2);
                        double longitude = cursor.getDouble(longitudeIndexOrThrow2);
                        String photoId = cursor.getString(photoIdIndexOrThrow2);
                        String observation = cursor.getString(observationIndexOrThrow2);
                        String transferId = cursor.getString(transferIdIndexOrThrow2);
                        String s3Key = cursor.getString(s3KeyIndexOrThrow2);
                        long currentBytes = cursor.getLong(currentBytesIndexOrThrow2);
                        long totalBytes = cursor.getLong(totalBytesIndexOrThrow2);
                        // completed is read with getInt, while the two byte counters just above it
                        // are read with getLong.
                        int completed = cursor.getInt(completedIndexOrThrow2);
                        String errorMessage = cursor.getString(errorMessageIndexOrThrow2);
                        String status = cursor.getString(statusIndexOrThrow2);
                        // The constructor arguments follow the same order as the columns are read,
                        // which is the order of the insert column list.
                        multiCodesList.add(new CodesEntity(code, format, localURL, subFormId, captureId, repeaterSubGroupId, latitude, longitude, photoId, observation, transferId, s3Key, currentBytes, totalBytes, completed, errorMessage, status));
                    }
                    return multiCodesList;
                } finally {
                    // The cursor is closed first and p() is called on the query second. Both run
                    // whether the loop returns normally or throws.
                    cursor.close();
                    this.query.p();
                }
            case 2:
                Cursor cursor3 = CursorUtil.query(this.owner.database, this.query);
                try {
                    int codesIndexOrThrow3 = d_2.i(cursor3, "code"), formatIndexOrThrow3 = d_2.i(cursor3, "format"), localURLIndexOrThrow3 = d_2.i(cursor3, "localURL"), subFormIdIndexOrThrow3 = d_2.i(cursor3, "subFormId"), captureIdIndexOrThrow3 = d_2.i(cursor3, "captureId"), repeaterSubGroupIdIndexOrThrow3 = d_2.i(cursor3, "repeaterSubGroupId"), latitudeIndexOrThrow3 = d_2.i(cursor3, "latitude"), longitudeIndexOrThrow3 = d_2.i(cursor3, "longitude"), photoIdIndexOrThrow3 = d_2.i(cursor3, "photoId"), observationIndexOrThrow3 = d_2.i(cursor3, "observation"), transferIdIndexOrThrow3 = d_2.i(cursor3, "transferId"), s3KeyIndexOrThrow3 = d_2.i(cursor3, "s3Key"), currentBytesIndexOrThrow3 = d_2.i(cursor3, "currentBytes"), totalBytesIndexOrThrow3 = d_2.i(cursor3, "totalBytes"), completedIndexOrThrow3 = d_2.i(cursor3, "completed"), errorMessageIndexOrThrow3 = d_2.i(cursor3, "errorMessage"), statusIndexOrThrow3 = d_2.i(cursor3, "status");
                    ArrayList list = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        String code = cursor3.getString(codesIndexOrThrow3);
                        String format = cursor3.getString(formatIndexOrThrow3);
                        String localURL = cursor3.getString(localURLIndexOrThrow3);
                        long subFormId = cursor3.getLong(subFormIdIndexOrThrow3);
                        String captureId = cursor3.getString(captureIdIndexOrThrow3);
                        String repeaterSubGroupId = cursor3.getString(repeaterSubGroupIdIndexOrThrow3);
                        double latitude = cursor3.getDouble(latitudeIndexOrThrow3);
                        double longitude = cursor3.getDouble(longitudeIndexOrThrow3);
                        String photoId = cursor3.getString(photoIdIndexOrThrow3);
                        String observation = cursor3.getString(observationIndexOrThrow3);
                        String transferId = cursor3.getString(transferIdIndexOrThrow3);
                        String s3Key = cursor3.getString(s3KeyIndexOrThrow3);
                        long currentBytes = cursor3.getLong(currentBytesIndexOrThrow3);
                        long totalBytes = cursor3.getLong(totalBytesIndexOrThrow3);
                        int completed = cursor3.getInt(completedIndexOrThrow3);
                        String errorMessage = cursor3.getString(errorMessageIndexOrThrow3);
                        String status = cursor3.getString(statusIndexOrThrow3);
                        // Same construction as the kind 1 branch: a kind of 2 also yields
                        // CodesEntity objects, not MultiCodesEntity.
                        list.add(new CodesEntity(code, format, localURL, subFormId, captureId, repeaterSubGroupId, latitude, longitude, photoId, observation, transferId, s3Key, currentBytes, totalBytes, completed, errorMessage, status));
                    }
                    return list;
                } finally {
                    cursor3.close();
                    this.query.p();
                }
            // Reached for any kind other than 1 and 2. Through call() that means any kind below 0
            // or above 4, and here the rows become MultiCodesEntity instead.
            default:
                Cursor cursor2 = CursorUtil.query(this.owner.database, this.query);
                try {
                    int codesIndexOrThrow2 = d_2.i(cursor2, "code"), formatIndexOrThrow = d_2.i(cursor2, "format"), localURLIndexOrThrow = d_2.i(cursor2, "localURL"), subFormIdIndexOrThrow = d_2.i(cursor2, "subFormId"), captureIdIndexOrThrow = d_2.i(cursor2, "captureId"), repeaterSubGroupIdIndexOrThrow = d_2.i(cursor2, "repeaterSubGroupId"), latitudeIndexOrThrow = d_2.i(cursor2, "latitude"), longitudeIndexOrThrow = d_2.i(cursor2, "longitude"), photoIdIndexOrThrow = d_2.i(cursor2, "photoId"), observationIndexOrThrow = d_2.i(cursor2, "observation"), transferIdIndexOrThrow = d_2.i(cursor2, "transferId"), s3KeyIndexOrThrow = d_2.i(cursor2, "s3Key"), currentBytesIndexOrThrow = d_2.i(cursor2, "currentBytes"), totalBytesIndexOrThrow = d_2.i(cursor2, "totalBytes"), completedIndexOrThrow = d_2.i(cursor2, "completed"), errorMessageIndexOrThrow = d_2.i(cursor2, "errorMessage"), statusIndexOrThrow = d_2.i(cursor2, "status");
                    ArrayList list2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String code2 = cursor2.getString(codesIndexOrThrow2);
                        String format2 = cursor2.getString(formatIndexOrThrow);
                        String localURL2 = cursor2.getString(localURLIndexOrThrow);
                        long subFormId2 = cursor2.getLong(subFormIdIndexOrThrow);
                        String captureId2 = cursor2.getString(captureIdIndexOrThrow);
                        String repeaterSubGroupId2 = cursor2.getString(repeaterSubGroupIdIndexOrThrow);
                        double latitude2 = cursor2.getDouble(latitudeIndexOrThrow);
                        double longitude2 = cursor2.getDouble(longitudeIndexOrThrow);
                        String photoId2 = cursor2.getString(photoIdIndexOrThrow);
                        String observation2 = cursor2.getString(observationIndexOrThrow);
                        String transferId2 = cursor2.getString(transferIdIndexOrThrow);
                        String s3Key2 = cursor2.getString(s3KeyIndexOrThrow);
                        long currentBytes2 = cursor2.getLong(currentBytesIndexOrThrow);
                        long totalBytes2 = cursor2.getLong(totalBytesIndexOrThrow);
                        int completed2 = cursor2.getInt(completedIndexOrThrow);
                        String errorMessage2 = cursor2.getString(errorMessageIndexOrThrow);
                        String status2 = cursor2.getString(statusIndexOrThrow);
                        // Only this branch constructs MultiCodesEntity. For example, a task built
                        // with kind 5 returns a list of these.
                        list2.add(new MultiCodesEntity(code2, format2, localURL2, subFormId2, captureId2, repeaterSubGroupId2, latitude2, longitude2, photoId2, observation2, transferId2, s3Key2, currentBytes2, totalBytes2, completed2, errorMessage2, status2));
                    }
                    return list2;
                } finally {
                    cursor2.close();
                    this.query.p();
                }
        }
    }

    /**
     * Reads at most the first row of the result. Any later rows are ignored, and an empty result
     * returns null.
     */
    public final CodesEntity querySingle() {
        switch (this.kind) {
            // Kind 0 comes here from call(), while kind 3 falls to the default branch below.
            case 0:
                Cursor cursor2 = CursorUtil.query(this.owner.database, this.query);
                try {
                    int codesIndexOrThrow = d_2.i(cursor2, "code"), formatIndexOrThrow = d_2.i(cursor2, "format"), localURLIndexOrThrow = d_2.i(cursor2, "localURL"), subFormIdIndexOrThrow = d_2.i(cursor2, "subFormId"), captureIdIndexOrThrow = d_2.i(cursor2, "captureId"), repeaterSubGroupIdIndexOrThrow = d_2.i(cursor2, "repeaterSubGroupId"), latitudeIndexOrThrow = d_2.i(cursor2, "latitude"), longitudeIndexOrThrow = d_2.i(cursor2, "longitude"), photoIdIndexOrThrow = d_2.i(cursor2, "photoId"), observationIndexOrThrow = d_2.i(cursor2, "observation"), transferIdIndexOrThrow = d_2.i(cursor2, "transferId"), s3KeyIndexOrThrow = d_2.i(cursor2, "s3Key"), currentBytesIndexOrThrow = d_2.i(cursor2, "currentBytes"), totalBytesIndexOrThrow = d_2.i(cursor2, "totalBytes"), completedIndexOrThrow = d_2.i(cursor2, "completed"), errorMessageIndexOrThrow = d_2.i(cursor2, "errorMessage"), statusIndexOrThrow = d_2.i(cursor2, "status");
                    // Stays null unless moveToFirst finds a row, so no rows means a null return
                    // rather than an exception.
                    CodesEntity codesEntity = null;
                    if (cursor2.moveToFirst()) {
                        String code = cursor2.getString(codesIndexOrThrow);
                        String format = cursor2.getString(formatIndexOrThrow);
                        String localURL = cursor2.getString(localURLIndexOrThrow);
                        long subFormId = cursor2.getLong(subFormIdIndexOrThrow);
                        String captureId = cursor2.getString(captureIdIndexOrThrow);
                        String repeaterSubGroupId = cursor2.getString(repeaterSubGroupIdIndexOrThrow);
                        double latitude = cursor2.getDouble(latitudeIndexOrThrow);
                        double longitude = cursor2.getDouble(longitudeIndexOrThrow);
                        String photoId = cursor2.getString(photoIdIndexOrThrow);
                        String observation = cursor2.getString(observationIndexOrThrow);
                        String transferId = cursor2.getString(transferIdIndexOrThrow);
                        String s3Key = cursor2.getString(s3KeyIndexOrThrow);
                        long currentBytes = cursor2.getLong(currentBytesIndexOrThrow);
                        long totalBytes = cursor2.getLong(totalBytesIndexOrThrow);
                        int completed = cursor2.getInt(completedIndexOrThrow);
                        String errorMessage = cursor2.getString(errorMessageIndexOrThrow);
                        String status = cursor2.getString(statusIndexOrThrow);
                        codesEntity = new CodesEntity(code, format, localURL, subFormId, captureId, repeaterSubGroupId, latitude, longitude, photoId, observation, transferId, s3Key, currentBytes, totalBytes, completed, errorMessage, status);
                    }
                    return codesEntity;
                } finally {
                    cursor2.close();
                    this.query.p();
                }
            // Kind 3, and any other nonzero kind, lands here. Even with the MultiCodes-style
            // variable names it builds a CodesEntity, so kind 3 returns a CodesEntity or null.
            default:
                Cursor cursor = CursorUtil.query(this.owner.database, this.query);
                try {
                    int multiCodesIndexOrThrow = d_2.i(cursor, "code"), formatIndexOrThrow2 = d_2.i(cursor, "format"), localURLIndexOrThrow2 = d_2.i(cursor, "localURL"), subFormIdIndexOrThrow2 = d_2.i(cursor, "subFormId"), captureIdIndexOrThrow2 = d_2.i(cursor, "captureId"), repeaterSubGroupIdIndexOrThrow2 = d_2.i(cursor, "repeaterSubGroupId"), latitudeIndexOrThrow2 = d_2.i(cursor, "latitude"), longitudeIndexOrThrow2 = d_2.i(cursor, "longitude"), photoIdIndexOrThrow2 = d_2.i(cursor, "photoId"), observationIndexOrThrow2 = d_2.i(cursor, "observation"), transferIdIndexOrThrow2 = d_2.i(cursor, "transferId"), s3KeyIndexOrThrow2 = d_2.i(cursor, "s3Key"), currentBytesIndexOrThrow2 = d_2.i(cursor, "currentBytes"), totalBytesIndexOrThrow2 = d_2.i(cursor, "totalBytes"), completedIndexOrThrow2 = d_2.i(cursor, "completed"), errorMessageIndexOrThrow2 = d_2.i(cursor, "errorMessage"), statusIndexOrThrow2 = d_2.i(cursor, "status");
                    CodesEntity codesEntity2 = null;
                    if (cursor.moveToFirst()) {
                        String code2 = cursor.getString(multiCodesIndexOrThrow);
                        String format2 = cursor.getString(formatIndexOrThrow2);
                        String localURL2 = cursor.getString(localURLIndexOrThrow2);
                        long subFormId2 = cursor.getLong(subFormIdIndexOrThrow2);
                        String captureId2 = cursor.getString(captureIdIndexOrThrow2);
                        String repeaterSubGroupId2 = cursor.getString(repeaterSubGroupIdIndexOrThrow2);
                        double latitude2 = cursor.getDouble(latitudeIndexOrThrow2);
                        double longitude2 = cursor.getDouble(longitudeIndexOrThrow2);
                        String photoId2 = cursor.getString(photoIdIndexOrThrow2);
                        String observation2 = cursor.getString(observationIndexOrThrow2);
                        String transferId2 = cursor.getString(transferIdIndexOrThrow2);
                        String s3Key2 = cursor.getString(s3KeyIndexOrThrow2);
                        long currentBytes2 = cursor.getLong(currentBytesIndexOrThrow2);
                        long totalBytes2 = cursor.getLong(totalBytesIndexOrThrow2);
                        int completed2 = cursor.getInt(completedIndexOrThrow2);
                        String errorMessage2 = cursor.getString(errorMessageIndexOrThrow2);
                        String status2 = cursor.getString(statusIndexOrThrow2);
                        codesEntity2 = new CodesEntity(code2, format2, localURL2, subFormId2, captureId2, repeaterSubGroupId2, latitude2, longitude2, photoId2, observation2, transferId2, s3Key2, currentBytes2, totalBytes2, completed2, errorMessage2, status2);
                    }
                    return codesEntity2;
                } finally {
                    cursor.close();
                    this.query.p();
                }
        }
    }

    /**
     * The runtime type of the result depends on kind, so a caller must cast it according to the
     * kind the task was built with.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 both return querySingle's CodesEntity, or null when there is no
                // row.
                return querySingle();
            case 1:
                // Kinds 1 and 2 both return queryList's list of CodesEntity.
                return queryList();
            case 2:
                return queryList();
            case 3:
                return querySingle();
            case 4:
                // Kind 4 is the only path that builds no entities; it reads a single integer.
                Cursor cursor = CursorUtil.query(this.owner.database, this.query);
                try {
                    // The value comes from column 0 of the first row. With no rows, moveToFirst is
                    // false and the result is Integer 0 rather than null.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    // As in the other paths, the cursor is closed before p() is called on the
                    // query.
                    this.query.p();
                }
            default:
                // Any kind below 0 or above 4 returns queryList's list of MultiCodesEntity.
                return queryList();
        }
    }
}
