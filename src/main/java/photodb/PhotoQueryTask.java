/*
 * Maps CalneVex table rows into CalneVex objects for PhotoDao's reads and runs as a Callable under
 * RoomCoroutines.execute. The variant set by PhotoDao picks the result shape. call sends 0 and 1
 * to readAll, which returns an ArrayList of every row, and 2 and any other value to readFirst,
 * which returns the first row or null. Each read opens a cursor on the DAO's database and gets
 * thirteen column index values by column name. It builds each CalneVex in a fixed constructor
 * order, then in finally closes the cursor and releases the SqlQuery it was given.
 */
package photodb;

import android.database.Cursor;

import storage.SqlQuery;

import app.scan4.ScannerHelper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import query.CursorUtil;

import evidence.photo.CalneVex;

public final class PhotoQueryTask implements Callable {
    /**
     * Values 0 and 1 lead to a list read, and 2 or any other value leads to a single-row read.
     * Inside each read method the same value then chooses between two branches with identical
     * mappings.
     */
    public final int variant;
    public final PhotoDao dao;
    /**
     * Acquired by PhotoDao and released at the end of every read method, so each task pairs with
     * exactly one acquire.
     */
    public final SqlQuery query;

    public PhotoQueryTask(PhotoDao photoDao, SqlQuery sqlQuery, int variant) {
        this.variant = variant;
        this.dao = photoDao;
        this.query = sqlQuery;
    }

    /**
     * Returns at most one CalneVex. PhotoDao's single-row queries carry LIMIT 1, so only the first
     * row is ever present to map.
     */
    public final CalneVex readFirst() {
        SqlQuery query = this.query;
        PhotoDao photoDao = this.dao;
        switch (variant) {
            // Serves getUpload, which looks a row up by photoId.
            case 2: {
                Cursor _cursor = CursorUtil.query(photoDao.database, query);
                CalneVex result;
                try {
                    // All thirteen index values are taken by column name before the cursor moves.
                    // A column renamed in the table must be renamed in these strings too.
                    int _columnIndexOfPhotoId = com.bumptech.glide.d_2.i(_cursor, "photoId");
                    int _columnIndexOfLocalURL = com.bumptech.glide.d_2.i(_cursor, "localURL");
                    int _columnIndexOfObservation = com.bumptech.glide.d_2.i(_cursor, "observation");
                    int _columnIndexOfLatitude = com.bumptech.glide.d_2.i(_cursor, "latitude");
                    int _columnIndexOfLongitude = com.bumptech.glide.d_2.i(_cursor, "longitude");
                    int _columnIndexOfCreateat = com.bumptech.glide.d_2.i(_cursor, "createAt");
                    int _columnIndexOfTransferId = com.bumptech.glide.d_2.i(_cursor, "transferId");
                    int _columnIndexOfS3Key = com.bumptech.glide.d_2.i(_cursor, "s3Key");
                    int _columnIndexOfCurrentBytes = com.bumptech.glide.d_2.i(_cursor, "currentBytes");
                    int _columnIndexOfTotalBytes = com.bumptech.glide.d_2.i(_cursor, "totalBytes");
                    int _columnIndexOfCompleted = com.bumptech.glide.d_2.i(_cursor, "completed");
                    int _columnIndexOfErrormessage = com.bumptech.glide.d_2.i(_cursor, "errorMessage");
                    int _columnIndexOfStatus = com.bumptech.glide.d_2.i(_cursor, "status");
                    // moveToFirst returns false on an empty result, which is how a missing photoId
                    // becomes a null result instead of an exception.
                    if (_cursor.moveToFirst()) {
                        String _tmpPhotoId = _cursor.getString(_columnIndexOfPhotoId);
                        String _tmpLocalURL = _cursor.getString(_columnIndexOfLocalURL);
                        String _tmpObservation = _cursor.getString(_columnIndexOfObservation);
                        double _tmpLatitude = _cursor.getDouble(_columnIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_columnIndexOfLongitude);
                        String _tmp = _cursor.getString(_columnIndexOfCreateat);
                        photoDao.converters.getClass();
                        // createAt is the only column stored in a form that does not match its
                        // field. Its text is turned into a LocalDateTime by
                        // ScannerHelper.parseDateTime.
                        LocalDateTime _tmpCreateAt = ScannerHelper.parseDateTime(_tmp);
                        String _tmpTransferId = _cursor.getString(_columnIndexOfTransferId);
                        String _tmpS3Key = _cursor.getString(_columnIndexOfS3Key);
                        long _tmpCurrentBytes = _cursor.getLong(_columnIndexOfCurrentBytes);
                        long _tmpTotalBytes = _cursor.getLong(_columnIndexOfTotalBytes);
                        int _tmpCompleted = _cursor.getInt(_columnIndexOfCompleted);
                        String _tmpErrormessage = _cursor.getString(_columnIndexOfErrormessage);
                        String _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                        // The arguments must follow the CalneVex constructor order. Several
                        // neighbours share a type (transferId and s3Key are both Strings, and
                        // currentBytes and totalBytes are both longs), so a swap here still
                        // compiles but silently exchanges fields.
                        result = new CalneVex(_tmpPhotoId, _tmpLocalURL, _tmpObservation, _tmpLatitude, _tmpLongitude, _tmpCreateAt, _tmpTransferId, _tmpS3Key, _tmpCurrentBytes, _tmpTotalBytes, _tmpCompleted, _tmpErrormessage, _tmpStatus);
                    } else {
                        result = null;
                    }
                } finally {
                    // The finally block closes the cursor and then releases the query. It does so
                    // both on normal return and when reading or date parsing throws.
                    _cursor.close();
                    query.release();
                }
                return result;
            }
            // Serves variant 3, the transferId lookup from getUploadTransferById. Because its body
            // mirrors case 2, any column or constructor change must be made in both branches.
            default: {
                Cursor _cursor = CursorUtil.query(photoDao.database, query);
                CalneVex result;
                try {
                    int _columnIndexOfPhotoId = com.bumptech.glide.d_2.i(_cursor, "photoId");
                    int _columnIndexOfLocalURL = com.bumptech.glide.d_2.i(_cursor, "localURL");
                    int _columnIndexOfObservation = com.bumptech.glide.d_2.i(_cursor, "observation");
                    int _columnIndexOfLatitude = com.bumptech.glide.d_2.i(_cursor, "latitude");
                    int _columnIndexOfLongitude = com.bumptech.glide.d_2.i(_cursor, "longitude");
                    int _columnIndexOfCreateat = com.bumptech.glide.d_2.i(_cursor, "createAt");
                    int _columnIndexOfTransferId = com.bumptech.glide.d_2.i(_cursor, "transferId");
                    int _columnIndexOfS3Key = com.bumptech.glide.d_2.i(_cursor, "s3Key");
                    int _columnIndexOfCurrentBytes = com.bumptech.glide.d_2.i(_cursor, "currentBytes");
                    int _columnIndexOfTotalBytes = com.bumptech.glide.d_2.i(_cursor, "totalBytes");
                    int _columnIndexOfCompleted = com.bumptech.glide.d_2.i(_cursor, "completed");
                    int _columnIndexOfErrormessage = com.bumptech.glide.d_2.i(_cursor, "errorMessage");
                    int _columnIndexOfStatus = com.bumptech.glide.d_2.i(_cursor, "status");
                    // With LIMIT 1 in the transferId query, at most one row can be positioned
                    // here. A non-matching transferId gives null.
                    if (_cursor.moveToFirst()) {
                        String _tmpPhotoId = _cursor.getString(_columnIndexOfPhotoId);
                        String _tmpLocalURL = _cursor.getString(_columnIndexOfLocalURL);
                        String _tmpObservation = _cursor.getString(_columnIndexOfObservation);
                        double _tmpLatitude = _cursor.getDouble(_columnIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_columnIndexOfLongitude);
                        String _tmp = _cursor.getString(_columnIndexOfCreateat);
                        photoDao.converters.getClass();
                        // The same createAt conversion as in case 2. If parsing throws, the
                        // finally block below still closes the cursor and releases the query.
                        LocalDateTime _tmpCreateAt = ScannerHelper.parseDateTime(_tmp);
                        String _tmpTransferId = _cursor.getString(_columnIndexOfTransferId);
                        String _tmpS3Key = _cursor.getString(_columnIndexOfS3Key);
                        long _tmpCurrentBytes = _cursor.getLong(_columnIndexOfCurrentBytes);
                        long _tmpTotalBytes = _cursor.getLong(_columnIndexOfTotalBytes);
                        int _tmpCompleted = _cursor.getInt(_columnIndexOfCompleted);
                        String _tmpErrormessage = _cursor.getString(_columnIndexOfErrormessage);
                        String _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                        result = new CalneVex(_tmpPhotoId, _tmpLocalURL, _tmpObservation, _tmpLatitude, _tmpLongitude, _tmpCreateAt, _tmpTransferId, _tmpS3Key, _tmpCurrentBytes, _tmpTotalBytes, _tmpCompleted, _tmpErrormessage, _tmpStatus);
                    } else {
                        result = null;
                    }
                } finally {
                    _cursor.close();
                    query.release();
                }
                return result;
            }
        }
    }

    /**
     * Builds one CalneVex per row in cursor order. An empty result set gives an empty ArrayList,
     * never null, because the list is created before the loop.
     */
    public final ArrayList readAll() {
        SqlQuery query = this.query;
        PhotoDao photoDao = this.dao;
        switch (variant) {
            // Serves showAllEvidence, which selects every row.
            case 0: {
                Cursor _cursor = CursorUtil.query(photoDao.database, query);
                ArrayList listResult;
                try {
                    int _columnIndexOfPhotoId = com.bumptech.glide.d_2.i(_cursor, "photoId");
                    int _columnIndexOfLocalURL = com.bumptech.glide.d_2.i(_cursor, "localURL");
                    int _columnIndexOfObservation = com.bumptech.glide.d_2.i(_cursor, "observation");
                    int _columnIndexOfLatitude = com.bumptech.glide.d_2.i(_cursor, "latitude");
                    int _columnIndexOfLongitude = com.bumptech.glide.d_2.i(_cursor, "longitude");
                    int _columnIndexOfCreateat = com.bumptech.glide.d_2.i(_cursor, "createAt");
                    int _columnIndexOfTransferId = com.bumptech.glide.d_2.i(_cursor, "transferId");
                    int _columnIndexOfS3Key = com.bumptech.glide.d_2.i(_cursor, "s3Key");
                    int _columnIndexOfCurrentBytes = com.bumptech.glide.d_2.i(_cursor, "currentBytes");
                    int _columnIndexOfTotalBytes = com.bumptech.glide.d_2.i(_cursor, "totalBytes");
                    int _columnIndexOfCompleted = com.bumptech.glide.d_2.i(_cursor, "completed");
                    int _columnIndexOfErrormessage = com.bumptech.glide.d_2.i(_cursor, "errorMessage");
                    int _columnIndexOfStatus = com.bumptech.glide.d_2.i(_cursor, "status");
                    // Presized from getCount, so with 3 rows the list starts at capacity 3 and
                    // does not grow while the rows are added.
                    listResult = new ArrayList(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and returns false after the last.
                    while (_cursor.moveToNext()) {
                        String _tmpPhotoId = _cursor.getString(_columnIndexOfPhotoId);
                        String _tmpLocalURL = _cursor.getString(_columnIndexOfLocalURL);
                        String _tmpObservation = _cursor.getString(_columnIndexOfObservation);
                        double _tmpLatitude = _cursor.getDouble(_columnIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_columnIndexOfLongitude);
                        String _tmp = _cursor.getString(_columnIndexOfCreateat);
                        photoDao.converters.getClass();
                        LocalDateTime _tmpCreateAt = ScannerHelper.parseDateTime(_tmp);
                        String _tmpTransferId = _cursor.getString(_columnIndexOfTransferId);
                        String _tmpS3Key = _cursor.getString(_columnIndexOfS3Key);
                        long _tmpCurrentBytes = _cursor.getLong(_columnIndexOfCurrentBytes);
                        long _tmpTotalBytes = _cursor.getLong(_columnIndexOfTotalBytes);
                        int _tmpCompleted = _cursor.getInt(_columnIndexOfCompleted);
                        String _tmpErrormessage = _cursor.getString(_columnIndexOfErrormessage);
                        String _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                        // Neither list query has an ORDER BY, so the list order is whatever order
                        // SQLite returns the rows in.
                        listResult.add(new CalneVex(_tmpPhotoId, _tmpLocalURL, _tmpObservation, _tmpLatitude, _tmpLongitude, _tmpCreateAt, _tmpTransferId, _tmpS3Key, _tmpCurrentBytes, _tmpTotalBytes, _tmpCompleted, _tmpErrormessage, _tmpStatus));
                    }
                } finally {
                    _cursor.close();
                    query.release();
                }
                return listResult;
            }
            // Serves variant 1, the completed < 100 query from getUploadList. Its body mirrors
            // case 0, so mapping changes must be made in both branches.
            default: {
                Cursor _cursor = CursorUtil.query(photoDao.database, query);
                ArrayList listResult;
                try {
                    int _columnIndexOfPhotoId = com.bumptech.glide.d_2.i(_cursor, "photoId");
                    int _columnIndexOfLocalURL = com.bumptech.glide.d_2.i(_cursor, "localURL");
                    int _columnIndexOfObservation = com.bumptech.glide.d_2.i(_cursor, "observation");
                    int _columnIndexOfLatitude = com.bumptech.glide.d_2.i(_cursor, "latitude");
                    int _columnIndexOfLongitude = com.bumptech.glide.d_2.i(_cursor, "longitude");
                    int _columnIndexOfCreateat = com.bumptech.glide.d_2.i(_cursor, "createAt");
                    int _columnIndexOfTransferId = com.bumptech.glide.d_2.i(_cursor, "transferId");
                    int _columnIndexOfS3Key = com.bumptech.glide.d_2.i(_cursor, "s3Key");
                    int _columnIndexOfCurrentBytes = com.bumptech.glide.d_2.i(_cursor, "currentBytes");
                    int _columnIndexOfTotalBytes = com.bumptech.glide.d_2.i(_cursor, "totalBytes");
                    int _columnIndexOfCompleted = com.bumptech.glide.d_2.i(_cursor, "completed");
                    int _columnIndexOfErrormessage = com.bumptech.glide.d_2.i(_cursor, "errorMessage");
                    int _columnIndexOfStatus = com.bumptech.glide.d_2.i(_cursor, "status");
                    // Sized the same way as case 0. A query matching no unfinished uploads yields
                    // a list with capacity 0.
                    listResult = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpPhotoId = _cursor.getString(_columnIndexOfPhotoId);
                        String _tmpLocalURL = _cursor.getString(_columnIndexOfLocalURL);
                        String _tmpObservation = _cursor.getString(_columnIndexOfObservation);
                        double _tmpLatitude = _cursor.getDouble(_columnIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_columnIndexOfLongitude);
                        String _tmp = _cursor.getString(_columnIndexOfCreateat);
                        photoDao.converters.getClass();
                        LocalDateTime _tmpCreateAt = ScannerHelper.parseDateTime(_tmp);
                        String _tmpTransferId = _cursor.getString(_columnIndexOfTransferId);
                        String _tmpS3Key = _cursor.getString(_columnIndexOfS3Key);
                        long _tmpCurrentBytes = _cursor.getLong(_columnIndexOfCurrentBytes);
                        long _tmpTotalBytes = _cursor.getLong(_columnIndexOfTotalBytes);
                        int _tmpCompleted = _cursor.getInt(_columnIndexOfCompleted);
                        String _tmpErrormessage = _cursor.getString(_columnIndexOfErrormessage);
                        String _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                        listResult.add(new CalneVex(_tmpPhotoId, _tmpLocalURL, _tmpObservation, _tmpLatitude, _tmpLongitude, _tmpCreateAt, _tmpTransferId, _tmpS3Key, _tmpCurrentBytes, _tmpTotalBytes, _tmpCompleted, _tmpErrormessage, _tmpStatus));
                    }
                } finally {
                    // As in every branch, the cursor is closed before the query is released,
                    // whether the loop finishes or throws.
                    _cursor.close();
                    query.release();
                }
                return listResult;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The Object return type lets list and single-row reads share one Callable type. Any
        // variant above 2, such as PhotoDao's 3, falls to the default branch.
        switch (variant) {
            case 0:
                return readAll();
            case 1:
                return readAll();
            case 2:
                return readFirst();
            default:
                return readFirst();
        }
    }
}
