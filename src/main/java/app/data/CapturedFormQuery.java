/*
 * Runs one prepared read against the DAO's Database and turns the cursor into domain objects; the
 * kind number chosen by CapturedFormDao sets the result shape. call sends kinds 0 and 4 to
 * querySingle, which returns one CapturedFormEntity or null. Kinds 1, 2, 3, 5 and 6 go to
 * queryList for a list of CapturedFormEntity, kind 7 runs an inline count, and any other kind
 * reaches queryList's sub-form branch. Each path closes its cursor and releases the
 * RoomSQLiteQuery in a finally block, so one instance serves a single run. Dates and statuses are
 * converted through the DAO's ScannerHelper and converter fields.
 */
package app.data;

import android.database.Cursor;

import app.converters.EnumConverter;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.db.CursorUtil;
import elviren.CapturedFormEntity;
import elviren.CapturedSubFormEntity;
import app.scan4.ScannerHelper;
import app.converters.SubFormStatusConverter;

import com.bumptech.glide.d_2;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * call returns Object, so a caller receives an Integer, a CapturedFormEntity, null or an ArrayList
 * depending on kind.
 */
public final class CapturedFormQuery implements Callable {
    /**
     * Fixed at construction; it must suit the SQL in query, because each branch reads the columns
     * its own mapping expects.
     */
    public final int kind;
    public final CapturedFormDao dao;
    /**
     * Owned by this task: every path releases it after reading, so it must not be used again once
     * call has returned.
     */
    public final RoomSQLiteQuery query;

    public CapturedFormQuery(CapturedFormDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    // Reads at most one captured form from the query result.
    public final CapturedFormEntity querySingle() {
        CapturedFormEntity capturedFormEntity;
        // Both branches read the same ten columns and build the entity the same way, so kinds 0
        // and 4 give identical results; only the SQL supplied by the DAO differs.
        switch (this.kind) {
            case 0: {
                CapturedFormDao capturedFormDao = this.dao;
                Database database = capturedFormDao.database;
                ScannerHelper dateConverter = capturedFormDao.dateConverter;
                RoomSQLiteQuery sql = this.query;
                // The try that follows makes sure the cursor is closed and the query released even
                // if a column read or a date parse throws.
                Cursor cursor = CursorUtil.query(database, sql);
                try {
                    // These lookups by column name run once before any row is read; their results
                    // are the positions passed to the cursor getters below.
                    int formIdIndex = d_2.i(cursor, "formId");
                    int nameIndex = d_2.i(cursor, "name");
                    int captureIdIndex = d_2.i(cursor, "captureId");
                    int quantityCapturedIndex = d_2.i(cursor, "quantityCaptured");
                    int totalIndex = d_2.i(cursor, "total");
                    int commentsIndex = d_2.i(cursor, "comments");
                    int captureStartDateIndex = d_2.i(cursor, "captureStartDate");
                    int activityIdIndex = d_2.i(cursor, "activityId");
                    int statusIndex = d_2.i(cursor, "status");
                    int lastUpdateDateIndex = d_2.i(cursor, "lastUpdateDate");
                    // moveToFirst is false on an empty result, which makes the method return null
                    // rather than throw; only the first row is read even if more exist.
                    if (cursor.moveToFirst()) {
                        long formId = cursor.getLong(formIdIndex);
                        String name = cursor.getString(nameIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        int quantityCaptured = cursor.getInt(quantityCapturedIndex);
                        int total = cursor.getInt(totalIndex);
                        String comments = cursor.getString(commentsIndex);
                        String captureStartDateText = cursor.getString(captureStartDateIndex);
                        dateConverter.getClass();
                        // Date columns are stored as text and parsed by the static
                        // ScannerHelper.parseDateTime into LocalDateTime.
                        LocalDateTime captureStartDate = ScannerHelper.parseDateTime(captureStartDateText);
                        long activityId = cursor.getLong(activityIdIndex);
                        String statusText = cursor.getString(statusIndex);
                        capturedFormDao.statusConverter.getClass();
                        // Argument order follows the entity constructor. The status text becomes a
                        // FormStatus through EnumConverter, and lastUpdateDate is parsed inline
                        // from its column.
                        capturedFormEntity = new CapturedFormEntity(formId, name, captureId, quantityCaptured, total, comments, captureStartDate, activityId, EnumConverter.stringToFormStatus(statusText), ScannerHelper.parseDateTime(cursor.getString(lastUpdateDateIndex)));
                    } else {
                        capturedFormEntity = null;
                    }
                    return capturedFormEntity;
                } finally {
                    // Runs on the found path, the null path and any exception alike.
                    cursor.close();
                    sql.release();
                }
            }
            // Reached by kind 4 from findByActivityId, with the same mapping as case 0.
            default: {
                CapturedFormDao capturedFormDao = this.dao;
                Database database = capturedFormDao.database;
                ScannerHelper dateConverter = capturedFormDao.dateConverter;
                RoomSQLiteQuery sql = this.query;
                Cursor cursor = CursorUtil.query(database, sql);
                try {
                    int formIdIndex = d_2.i(cursor, "formId");
                    int nameIndex = d_2.i(cursor, "name");
                    int captureIdIndex = d_2.i(cursor, "captureId");
                    int quantityCapturedIndex = d_2.i(cursor, "quantityCaptured");
                    int totalIndex = d_2.i(cursor, "total");
                    int commentsIndex = d_2.i(cursor, "comments");
                    int captureStartDateIndex = d_2.i(cursor, "captureStartDate");
                    int activityIdIndex = d_2.i(cursor, "activityId");
                    int statusIndex = d_2.i(cursor, "status");
                    int lastUpdateDateIndex = d_2.i(cursor, "lastUpdateDate");
                    // As in case 0, an empty cursor leads to a null return.
                    if (cursor.moveToFirst()) {
                        long formId = cursor.getLong(formIdIndex);
                        String name = cursor.getString(nameIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        int quantityCaptured = cursor.getInt(quantityCapturedIndex);
                        int total = cursor.getInt(totalIndex);
                        String comments = cursor.getString(commentsIndex);
                        String captureStartDateText = cursor.getString(captureStartDateIndex);
                        dateConverter.getClass();
                        LocalDateTime captureStartDate = ScannerHelper.parseDateTime(captureStartDateText);
                        long activityId = cursor.getLong(activityIdIndex);
                        String statusText = cursor.getString(statusIndex);
                        capturedFormDao.statusConverter.getClass();
                        capturedFormEntity = new CapturedFormEntity(formId, name, captureId, quantityCaptured, total, comments, captureStartDate, activityId, EnumConverter.stringToFormStatus(statusText), ScannerHelper.parseDateTime(cursor.getString(lastUpdateDateIndex)));
                    } else {
                        capturedFormEntity = null;
                    }
                    return capturedFormEntity;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
        }
    }

    // Reads all rows of the query result; the default kind reads captured sub-forms.
    public final ArrayList queryList() {
        // Cases 1, 2, 3, 5 and 6 carry identical CapturedFormEntity mappings; each only needs the
        // SELECT * columns of the CapturedForm table.
        switch (this.kind) {
            case 1: {
                CapturedFormDao capturedFormDao = this.dao;
                Database database = capturedFormDao.database;
                ScannerHelper dateConverter = capturedFormDao.dateConverter;
                RoomSQLiteQuery sql = this.query;
                Cursor cursor = CursorUtil.query(database, sql);
                try {
                    int formIdIndex = d_2.i(cursor, "formId");
                    int nameIndex = d_2.i(cursor, "name");
                    int captureIdIndex = d_2.i(cursor, "captureId");
                    int quantityCapturedIndex = d_2.i(cursor, "quantityCaptured");
                    int totalIndex = d_2.i(cursor, "total");
                    int commentsIndex = d_2.i(cursor, "comments");
                    int captureStartDateIndex = d_2.i(cursor, "captureStartDate");
                    int activityIdIndex = d_2.i(cursor, "activityId");
                    int statusIndex = d_2.i(cursor, "status");
                    int lastUpdateDateIndex = d_2.i(cursor, "lastUpdateDate");
                    // The list is sized to cursor.getCount() up front; an empty result gives an
                    // empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row in
                    // order, the first included.
                    while (cursor.moveToNext()) {
                        long formId = cursor.getLong(formIdIndex);
                        String name = cursor.getString(nameIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        int quantityCaptured = cursor.getInt(quantityCapturedIndex);
                        int total = cursor.getInt(totalIndex);
                        String comments = cursor.getString(commentsIndex);
                        String captureStartDateText = cursor.getString(captureStartDateIndex);
                        dateConverter.getClass();
                        LocalDateTime captureStartDate = ScannerHelper.parseDateTime(captureStartDateText);
                        long activityId = cursor.getLong(activityIdIndex);
                        String statusText = cursor.getString(statusIndex);
                        capturedFormDao.statusConverter.getClass();
                        // One entity per row, with the same field order and conversions as
                        // querySingle.
                        list.add(new CapturedFormEntity(formId, name, captureId, quantityCaptured, total, comments, captureStartDate, activityId, EnumConverter.stringToFormStatus(statusText), ScannerHelper.parseDateTime(cursor.getString(lastUpdateDateIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
            // Same mapping as case 1.
            case 2: {
                CapturedFormDao capturedFormDao = this.dao;
                Database database = capturedFormDao.database;
                ScannerHelper dateConverter = capturedFormDao.dateConverter;
                RoomSQLiteQuery sql = this.query;
                Cursor cursor = CursorUtil.query(database, sql);
                try {
                    int formIdIndex = d_2.i(cursor, "formId");
                    int nameIndex = d_2.i(cursor, "name");
                    int captureIdIndex = d_2.i(cursor, "captureId");
                    int quantityCapturedIndex = d_2.i(cursor, "quantityCaptured");
                    int totalIndex = d_2.i(cursor, "total");
                    int commentsIndex = d_2.i(cursor, "comments");
                    int captureStartDateIndex = d_2.i(cursor, "captureStartDate");
                    int activityIdIndex = d_2.i(cursor, "activityId");
                    int statusIndex = d_2.i(cursor, "status");
                    int lastUpdateDateIndex = d_2.i(cursor, "lastUpdateDate");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long formId = cursor.getLong(formIdIndex);
                        String name = cursor.getString(nameIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        int quantityCaptured = cursor.getInt(quantityCapturedIndex);
                        int total = cursor.getInt(totalIndex);
                        String comments = cursor.getString(commentsIndex);
                        String captureStartDateText = cursor.getString(captureStartDateIndex);
                        dateConverter.getClass();
                        LocalDateTime captureStartDate = ScannerHelper.parseDateTime(captureStartDateText);
                        long activityId = cursor.getLong(activityIdIndex);
                        String statusText = cursor.getString(statusIndex);
                        capturedFormDao.statusConverter.getClass();
                        list.add(new CapturedFormEntity(formId, name, captureId, quantityCaptured, total, comments, captureStartDate, activityId, EnumConverter.stringToFormStatus(statusText), ScannerHelper.parseDateTime(cursor.getString(lastUpdateDateIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
            // Same mapping as case 1.
            case 3: {
                CapturedFormDao capturedFormDao = this.dao;
                Database database = capturedFormDao.database;
                ScannerHelper dateConverter = capturedFormDao.dateConverter;
                RoomSQLiteQuery sql = this.query;
                Cursor cursor = CursorUtil.query(database, sql);
                try {
                    int formIdIndex = d_2.i(cursor, "formId");
                    int nameIndex = d_2.i(cursor, "name");
                    int captureIdIndex = d_2.i(cursor, "captureId");
                    int quantityCapturedIndex = d_2.i(cursor, "quantityCaptured");
                    int totalIndex = d_2.i(cursor, "total");
                    int commentsIndex = d_2.i(cursor, "comments");
                    int captureStartDateIndex = d_2.i(cursor, "captureStartDate");
                    int activityIdIndex = d_2.i(cursor, "activityId");
                    int statusIndex = d_2.i(cursor, "status");
                    int lastUpdateDateIndex = d_2.i(cursor, "lastUpdateDate");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long formId = cursor.getLong(formIdIndex);
                        String name = cursor.getString(nameIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        int quantityCaptured = cursor.getInt(quantityCapturedIndex);
                        int total = cursor.getInt(totalIndex);
                        String comments = cursor.getString(commentsIndex);
                        String captureStartDateText = cursor.getString(captureStartDateIndex);
                        dateConverter.getClass();
                        LocalDateTime captureStartDate = ScannerHelper.parseDateTime(captureStartDateText);
                        long activityId = cursor.getLong(activityIdIndex);
                        String statusText = cursor.getString(statusIndex);
                        capturedFormDao.statusConverter.getClass();
                        list.add(new CapturedFormEntity(formId, name, captureId, quantityCaptured, total, comments, captureStartDate, activityId, EnumConverter.stringToFormStatus(statusText), ScannerHelper.parseDateTime(cursor.getString(lastUpdateDateIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
            // Reached by kind 5 from findInactiveByStatuses.
            case 5: {
                CapturedFormDao capturedFormDao = this.dao;
                Database database = capturedFormDao.database;
                ScannerHelper dateConverter = capturedFormDao.dateConverter;
                RoomSQLiteQuery sql = this.query;
                Cursor cursor = CursorUtil.query(database, sql);
                try {
                    int formIdIndex = d_2.i(cursor, "formId");
                    int nameIndex = d_2.i(cursor, "name");
                    int captureIdIndex = d_2.i(cursor, "captureId");
                    int quantityCapturedIndex = d_2.i(cursor, "quantityCaptured");
                    int totalIndex = d_2.i(cursor, "total");
                    int commentsIndex = d_2.i(cursor, "comments");
                    int captureStartDateIndex = d_2.i(cursor, "captureStartDate");
                    int activityIdIndex = d_2.i(cursor, "activityId");
                    int statusIndex = d_2.i(cursor, "status");
                    int lastUpdateDateIndex = d_2.i(cursor, "lastUpdateDate");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long formId = cursor.getLong(formIdIndex);
                        String name = cursor.getString(nameIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        int quantityCaptured = cursor.getInt(quantityCapturedIndex);
                        int total = cursor.getInt(totalIndex);
                        String comments = cursor.getString(commentsIndex);
                        String captureStartDateText = cursor.getString(captureStartDateIndex);
                        dateConverter.getClass();
                        LocalDateTime captureStartDate = ScannerHelper.parseDateTime(captureStartDateText);
                        long activityId = cursor.getLong(activityIdIndex);
                        String statusText = cursor.getString(statusIndex);
                        capturedFormDao.statusConverter.getClass();
                        list.add(new CapturedFormEntity(formId, name, captureId, quantityCaptured, total, comments, captureStartDate, activityId, EnumConverter.stringToFormStatus(statusText), ScannerHelper.parseDateTime(cursor.getString(lastUpdateDateIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
            // Reached by kind 6 from both findActiveByStatuses and findActiveCaptures.
            case 6: {
                CapturedFormDao capturedFormDao = this.dao;
                Database database = capturedFormDao.database;
                ScannerHelper dateConverter = capturedFormDao.dateConverter;
                RoomSQLiteQuery sql = this.query;
                Cursor cursor = CursorUtil.query(database, sql);
                try {
                    int formIdIndex = d_2.i(cursor, "formId");
                    int nameIndex = d_2.i(cursor, "name");
                    int captureIdIndex = d_2.i(cursor, "captureId");
                    int quantityCapturedIndex = d_2.i(cursor, "quantityCaptured");
                    int totalIndex = d_2.i(cursor, "total");
                    int commentsIndex = d_2.i(cursor, "comments");
                    int captureStartDateIndex = d_2.i(cursor, "captureStartDate");
                    int activityIdIndex = d_2.i(cursor, "activityId");
                    int statusIndex = d_2.i(cursor, "status");
                    int lastUpdateDateIndex = d_2.i(cursor, "lastUpdateDate");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long formId = cursor.getLong(formIdIndex);
                        String name = cursor.getString(nameIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        int quantityCaptured = cursor.getInt(quantityCapturedIndex);
                        int total = cursor.getInt(totalIndex);
                        String comments = cursor.getString(commentsIndex);
                        String captureStartDateText = cursor.getString(captureStartDateIndex);
                        dateConverter.getClass();
                        LocalDateTime captureStartDate = ScannerHelper.parseDateTime(captureStartDateText);
                        long activityId = cursor.getLong(activityIdIndex);
                        String statusText = cursor.getString(statusIndex);
                        capturedFormDao.statusConverter.getClass();
                        list.add(new CapturedFormEntity(formId, name, captureId, quantityCaptured, total, comments, captureStartDate, activityId, EnumConverter.stringToFormStatus(statusText), ScannerHelper.parseDateTime(cursor.getString(lastUpdateDateIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
            // Any kind not listed above maps rows to CapturedSubFormEntity. The query must then
            // supply the thirteen sub-form columns looked up below, with order and type read as
            // ints.
            default: {
                CapturedFormDao capturedFormDao = this.dao;
                Database database = capturedFormDao.database;
                ScannerHelper dateConverter = capturedFormDao.dateConverter;
                RoomSQLiteQuery sql = this.query;
                Cursor cursor = CursorUtil.query(database, sql);
                try {
                    int subFormIdIndex = d_2.i(cursor, "subFormId");
                    int nameIndex = d_2.i(cursor, "name");
                    int formIdIndex = d_2.i(cursor, "formId");
                    int captureIdIndex = d_2.i(cursor, "captureId");
                    int repeaterGroupIdIndex = d_2.i(cursor, "repeaterGroupId");
                    int repeaterSubGroupIdIndex = d_2.i(cursor, "repeaterSubGroupId");
                    int latitudeIndex = d_2.i(cursor, "latitude");
                    int longitudeIndex = d_2.i(cursor, "longitude");
                    int dateOfCaptureIndex = d_2.i(cursor, "dateOfCapture");
                    int updateDatedIndex = d_2.i(cursor, "updateDated");
                    int statusIndex = d_2.i(cursor, "status");
                    int orderIndex = d_2.i(cursor, "order");
                    int typeIndex = d_2.i(cursor, "type");
                    // As in the form branches, an empty result gives an empty list.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String name = cursor.getString(nameIndex);
                        long formId = cursor.getLong(formIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterGroupId = cursor.getString(repeaterGroupIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        // Coordinates are read as doubles into primitive locals and passed
                        // straight to the entity.
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        String dateOfCaptureText = cursor.getString(dateOfCaptureIndex);
                        dateConverter.getClass();
                        // Both dateOfCapture and updateDated go through
                        // ScannerHelper.parseDateTime, the same parser used for the form dates.
                        LocalDateTime dateOfCapture = ScannerHelper.parseDateTime(dateOfCaptureText);
                        LocalDateTime updateDated = ScannerHelper.parseDateTime(cursor.getString(updateDatedIndex));
                        String statusText = cursor.getString(statusIndex);
                        // Sub-form status uses the DAO's subStatusConverter field, not
                        // statusConverter.
                        capturedFormDao.subStatusConverter.getClass();
                        // Status text becomes a SubFormStatus through SubFormStatusConverter, and
                        // order and type are passed straight from their int columns.
                        list.add(new CapturedSubFormEntity(subFormId, name, formId, captureId, repeaterGroupId, repeaterSubGroupId, latitude, longitude, dateOfCapture, updateDated, SubFormStatusConverter.stringToSubFormStatus(statusText), cursor.getInt(orderIndex), cursor.getInt(typeIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 4 yield a single entity or null; 1, 2, 3, 5 and 6 a list; 7 a count; any
        // other value the sub-form list.
        switch (this.kind) {
            case 0:
                return querySingle();
            case 1:
                return queryList();
            case 2:
                return queryList();
            case 3:
                return queryList();
            case 4:
                return querySingle();
            case 5:
                return queryList();
            case 6:
                return queryList();
            // Kind 7 expects a single-column aggregate such as countUnsent's COUNT(*). With three
            // unsent rows, column 0 of the first row holds 3 and the result is Integer 3.
            case 7: {
                Database database = this.dao.database;
                RoomSQLiteQuery sql = this.query;
                Cursor cursor = CursorUtil.query(database, sql);
                try {
                    // COUNT(*) always produces one row, so the 0 fallback applies only if the
                    // cursor comes back empty.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
            // queryList's default branch is the sub-form mapping, so unknown kinds read sub-forms.
            default:
                return queryList();
        }
    }
}
