/*
 * Runs one prepared CapturedSubForm query against the DAO's database and turns the cursor into
 * entities, with the kind number fixed at construction deciding the shape of the result. call()
 * routes kinds 0 and 4 to the single-row mapper, kinds 1 to 3 to the list mapper, and any other
 * kind to an int read from the first column. Both mapper methods read the same thirteen columns
 * and convert the two dates and the status through the DAO's helpers. Every path closes its cursor
 * and releases the query in a finally block, so after one run the query has been released.
 */
package app.data;

import android.database.Cursor;

import app.coroutines.RoomSQLiteQuery;
import app.scan4.ScannerHelper;
import com.bumptech.glide.d_2;
import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import app.converters.SubFormStatusConverter;
import dbutil.CursorUtil;
import elviren.CapturedSubFormEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CapturedSubFormQuery implements Callable {
    /**
     * Arrives already bound by the DAO; it is released here once the cursor has been read.
     */
    public final RoomSQLiteQuery query;
    /**
     * 0 and 4 give one entity or null, 1 to 3 a list, and any other value an Integer.
     */
    public final int queryKind;
    /**
     * Supplies the database to query and the date and status converters used while mapping rows.
     */
    public final CapturedSubFormDao dao;

    public CapturedSubFormQuery(CapturedSubFormDao capturedSubFormDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryKind = i;
        this.dao = capturedSubFormDao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int queryKind = this.queryKind;
        CapturedSubFormDao capturedSubFormDao = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The mapper methods switch on the kind again, but every branch inside each of them does
        // the same work, so only this dispatch decides between one entity and a list.
        switch (queryKind) {
            case 0:
                return findBySubFormId();
            case 1:
                return findByCapture();
            case 2:
                return findByCapture();
            case 3:
                return findByCapture();
            case 4:
                return findBySubFormId();
            // Reads column 0 of the first row as an int and boxes it; if the cursor has no rows
            // the result is 0, so a query matching nothing returns Integer 0 rather than null.
            default:
                Cursor cursor = CursorUtil.query(capturedSubFormDao.database, roomSQLiteQuery);
                try {
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
        }
    }

    /**
     * Maps at most one row to a CapturedSubFormEntity. Only the first row is read, so any further
     * matching rows are ignored. Case 0 and the default branch hold the same code.
     */
    public final CapturedSubFormEntity findBySubFormId() {
        int queryKind = this.queryKind;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        CapturedSubFormDao capturedSubFormDao = this.dao;
        switch (queryKind) {
            case 0: {
                Cursor cursor = CursorUtil.query(capturedSubFormDao.database, roomSQLiteQuery);
                try {
                    // The thirteen index variables are filled before the cursor moves and are
                    // reused by the reads below.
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
                    CapturedSubFormEntity capturedSubFormEntity = null;
                    // moveToFirst returns false on an empty cursor, leaving the entity null; for
                    // example, when no row has all three keys from findBySubFormId, the caller
                    // receives null.
                    if (cursor.moveToFirst()) {
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String name = cursor.getString(nameIndex);
                        long formId = cursor.getLong(formIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterGroupId = cursor.getString(repeaterGroupIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        // Both date columns are read as text and parsed with
                        // ScannerHelper.parseDateTime. SubFormUpdateCallable writes updateDated
                        // with ScannerHelper.formatDateTime, so the two must agree on the text
                        // form.
                        String dateOfCaptureStr = cursor.getString(dateOfCaptureIndex);
                        capturedSubFormDao.dateConverter.getClass();
                        LocalDateTime dateOfCapture = ScannerHelper.parseDateTime(dateOfCaptureStr);
                        LocalDateTime updateDated = ScannerHelper.parseDateTime(cursor.getString(updateDatedIndex));
                        // Status is stored as text and turned back into a SubFormStatus by
                        // toStatus, the counterpart of the fromStatus call used when binding it on
                        // update.
                        String statusStr = cursor.getString(statusIndex);
                        capturedSubFormDao.statusConverter.getClass();
                        SubFormStatus status = SubFormStatusConverter.toStatus(statusStr);
                        // Arguments follow the entity constructor's order, with order and type
                        // read as ints last; reordering that constructor means reordering them
                        // here in every branch.
                        capturedSubFormEntity = new CapturedSubFormEntity(subFormId, name, formId, captureId, repeaterGroupId, repeaterSubGroupId, latitude, longitude, dateOfCapture, updateDated, status, cursor.getInt(orderIndex), cursor.getInt(typeIndex));
                    }
                    return capturedSubFormEntity;
                } finally {
                    // Also runs when a parse or conversion throws while the entity is built, so
                    // the cursor and query are not left open.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            // Reached for kind 4 from call(); it maps exactly as case 0 does.
            default: {
                Cursor cursor = CursorUtil.query(capturedSubFormDao.database, roomSQLiteQuery);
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
                    CapturedSubFormEntity capturedSubFormEntity = null;
                    // Same first-row-only rule: an empty cursor returns null.
                    if (cursor.moveToFirst()) {
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String name = cursor.getString(nameIndex);
                        long formId = cursor.getLong(formIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterGroupId = cursor.getString(repeaterGroupIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        String dateOfCaptureStr = cursor.getString(dateOfCaptureIndex);
                        capturedSubFormDao.dateConverter.getClass();
                        LocalDateTime dateOfCapture = ScannerHelper.parseDateTime(dateOfCaptureStr);
                        LocalDateTime updateDated = ScannerHelper.parseDateTime(cursor.getString(updateDatedIndex));
                        String statusStr = cursor.getString(statusIndex);
                        capturedSubFormDao.statusConverter.getClass();
                        SubFormStatus status = SubFormStatusConverter.toStatus(statusStr);
                        capturedSubFormEntity = new CapturedSubFormEntity(subFormId, name, formId, captureId, repeaterGroupId, repeaterSubGroupId, latitude, longitude, dateOfCapture, updateDated, status, cursor.getInt(orderIndex), cursor.getInt(typeIndex));
                    }
                    return capturedSubFormEntity;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }

    /**
     * Maps every row into a new ArrayList in cursor order. An empty result gives an empty list,
     * never null. Cases 1, 2 and the default branch hold the same mapping.
     */
    public final ArrayList findByCapture() {
        int queryKind = this.queryKind;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        CapturedSubFormDao capturedSubFormDao = this.dao;
        switch (queryKind) {
            case 1: {
                Cursor cursor = CursorUtil.query(capturedSubFormDao.database, roomSQLiteQuery);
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
                    // Capacity equals the row count, so for example 5 matching rows reserve room
                    // for 5 entries and the list does not grow while filling.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A new cursor sits before the first row, so moveToNext visits the first row
                    // on its first call and returns false after the last.
                    while (cursor.moveToNext()) {
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String name = cursor.getString(nameIndex);
                        long formId = cursor.getLong(formIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterGroupId = cursor.getString(repeaterGroupIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        String dateOfCaptureStr = cursor.getString(dateOfCaptureIndex);
                        capturedSubFormDao.dateConverter.getClass();
                        LocalDateTime dateOfCapture = ScannerHelper.parseDateTime(dateOfCaptureStr);
                        LocalDateTime updateDated = ScannerHelper.parseDateTime(cursor.getString(updateDatedIndex));
                        String statusStr = cursor.getString(statusIndex);
                        capturedSubFormDao.statusConverter.getClass();
                        SubFormStatus status = SubFormStatusConverter.toStatus(statusStr);
                        // Each row builds a new entity with the same field order and conversions
                        // as the single-row mapper.
                        arrayList.add(new CapturedSubFormEntity(subFormId, name, formId, captureId, repeaterGroupId, repeaterSubGroupId, latitude, longitude, dateOfCapture, updateDated, status, cursor.getInt(orderIndex), cursor.getInt(typeIndex)));
                    }
                    return arrayList;
                } finally {
                    // Runs even if a row fails to convert; in that case the exception propagates
                    // and no partial list is returned.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            // Kind 2, used by findAll for the unfiltered query; the mapping is the same as in case
            // 1.
            case 2: {
                Cursor cursor = CursorUtil.query(capturedSubFormDao.database, roomSQLiteQuery);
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
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String name = cursor.getString(nameIndex);
                        long formId = cursor.getLong(formIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterGroupId = cursor.getString(repeaterGroupIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        String dateOfCaptureStr = cursor.getString(dateOfCaptureIndex);
                        capturedSubFormDao.dateConverter.getClass();
                        LocalDateTime dateOfCapture = ScannerHelper.parseDateTime(dateOfCaptureStr);
                        LocalDateTime updateDated = ScannerHelper.parseDateTime(cursor.getString(updateDatedIndex));
                        String statusStr = cursor.getString(statusIndex);
                        capturedSubFormDao.statusConverter.getClass();
                        SubFormStatus status = SubFormStatusConverter.toStatus(statusStr);
                        arrayList.add(new CapturedSubFormEntity(subFormId, name, formId, captureId, repeaterGroupId, repeaterSubGroupId, latitude, longitude, dateOfCapture, updateDated, status, cursor.getInt(orderIndex), cursor.getInt(typeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            // Kind 3 reaches this branch from call(); its mapping matches cases 1 and 2.
            default: {
                Cursor cursor = CursorUtil.query(capturedSubFormDao.database, roomSQLiteQuery);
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
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long subFormId = cursor.getLong(subFormIdIndex);
                        String name = cursor.getString(nameIndex);
                        long formId = cursor.getLong(formIdIndex);
                        String captureId = cursor.getString(captureIdIndex);
                        String repeaterGroupId = cursor.getString(repeaterGroupIdIndex);
                        String repeaterSubGroupId = cursor.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        String dateOfCaptureStr = cursor.getString(dateOfCaptureIndex);
                        capturedSubFormDao.dateConverter.getClass();
                        LocalDateTime dateOfCapture = ScannerHelper.parseDateTime(dateOfCaptureStr);
                        LocalDateTime updateDated = ScannerHelper.parseDateTime(cursor.getString(updateDatedIndex));
                        String statusStr = cursor.getString(statusIndex);
                        capturedSubFormDao.statusConverter.getClass();
                        SubFormStatus status = SubFormStatusConverter.toStatus(statusStr);
                        arrayList.add(new CapturedSubFormEntity(subFormId, name, formId, captureId, repeaterGroupId, repeaterSubGroupId, latitude, longitude, dateOfCapture, updateDated, status, cursor.getInt(orderIndex), cursor.getInt(typeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }
}
