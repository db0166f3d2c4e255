/*
 * Reads rows from a cursor over the owner DAO's database and turns them into RejectedSubFormEntity
 * objects, either the first row alone or every row as a list. The constructor fixes the owner, the
 * query object and a mode, and call() uses the mode to choose between readSingle() and readList().
 * Both read paths open the cursor through CursorUtil.query and work out all 24 column positions by
 * name once. They then map values in the same constructor order. Finally they close the cursor and
 * call query.p() in a finally block, whatever happens while reading.
 */
package app.data;

import V0.H_2;
import android.database.Cursor;
import app.scan4.ScannerHelper;
import dbutil.CursorUtil;
import form.entity.RejectedSubFormEntity;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Clase lectora y mapeadora de entidades RejectedSubFormEntity.
 */
public final class RejectedSubFormReader implements Callable {
    /**
     * Chooses the result shape in call(): 0 and 2 give a list, any other value a single entity.
     * readSingle() and readList() have only a default branch, so the value does not change how
     * rows are read.
     */
    public final int mode;
    /**
     * Supplies the database the cursor is opened on; the reader only reads its database field.
     */
    public final RejectedSubFormDao owner;
    /**
     * Passed to CursorUtil.query to open the cursor, and its p() is called after each read once
     * the cursor has been closed.
     */
    public final H_2 query;

    /**
     * Only stores the three values; no query runs until call(), readSingle() or readList() is
     * invoked.
     */
    public RejectedSubFormReader(RejectedSubFormDao owner, H_2 query, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.query = query;
    }

    // Lectura de una única entidad desde el cursor
    public final RejectedSubFormEntity readSingle() {
        // Stays null when the cursor has no rows, so callers of readSingle() must handle a null
        // result.
        RejectedSubFormEntity resultEntity = null;
        
        switch (this.mode) {
            default: {
                // A new cursor is opened on every call, so calling again runs the query again
                // instead of reusing earlier rows.
                Cursor cursor = CursorUtil.query(this.owner.database, this.query);
                try {
                    // Each column position is computed once from its name before any row is read
                    // and is then reused by position. The name string here must match the column
                    // in the query result.
                    int indexRejectedPhotoURL = com.bumptech.glide.d_2.i(cursor, "rejectedPhotoURL");
                    int indexReasonForRejection = com.bumptech.glide.d_2.i(cursor, "reasonForRejection");
                    int indexFolio = com.bumptech.glide.d_2.i(cursor, "folio");
                    int indexFormName = com.bumptech.glide.d_2.i(cursor, "formName");
                    int indexSubFormName = com.bumptech.glide.d_2.i(cursor, "subFormName");
                    int indexDocType = com.bumptech.glide.d_2.i(cursor, "docType");
                    int indexSubFormType = com.bumptech.glide.d_2.i(cursor, "subFormType");
                    int indexGroupCaptureId = com.bumptech.glide.d_2.i(cursor, "groupCaptureId");
                    int indexCaptureId = com.bumptech.glide.d_2.i(cursor, "captureId");
                    int indexRejectionId = com.bumptech.glide.d_2.i(cursor, "rejectionId");
                    int indexLatitude = com.bumptech.glide.d_2.i(cursor, "latitude");
                    int indexLongitude = com.bumptech.glide.d_2.i(cursor, "longitude");
                    int indexPhotoId = com.bumptech.glide.d_2.i(cursor, "photoId");
                    int indexLocalURL = com.bumptech.glide.d_2.i(cursor, "localURL");
                    int indexObservation = com.bumptech.glide.d_2.i(cursor, "observation");
                    int indexTransferId = com.bumptech.glide.d_2.i(cursor, "transferId");
                    int indexS3Key = com.bumptech.glide.d_2.i(cursor, "s3Key");
                    int indexCurrentBytes = com.bumptech.glide.d_2.i(cursor, "currentBytes");
                    int indexTotalBytes = com.bumptech.glide.d_2.i(cursor, "totalBytes");
                    int indexCompleted = com.bumptech.glide.d_2.i(cursor, "completed");
                    int indexErrorMessage = com.bumptech.glide.d_2.i(cursor, "errorMessage");
                    int indexStatus = com.bumptech.glide.d_2.i(cursor, "status");
                    int indexUpdateDate = com.bumptech.glide.d_2.i(cursor, "updateDate");
                    int indexLocalStatus = com.bumptech.glide.d_2.i(cursor, "localStatus");

                    // moveToFirst() returns false on an empty result, which leaves resultEntity
                    // null. When there are several rows, only the first is mapped and the rest are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        String nRejectedPhotoURL = cursor.getString(indexRejectedPhotoURL);
                        String nReasonForRejection = cursor.getString(indexReasonForRejection);
                        String nFolio = cursor.getString(indexFolio);
                        String nFormName = cursor.getString(indexFormName);
                        String nSubFormName = cursor.getString(indexSubFormName);
                        String nDocType = cursor.getString(indexDocType);
                        // Numeric columns use the Cursor getter that matches the entity field
                        // type: subFormType and completed as int, the ids and byte counters as
                        // long, and the coordinates as double.
                        int nSubFormType = cursor.getInt(indexSubFormType);
                        String nGroupCaptureId = cursor.getString(indexGroupCaptureId);
                        long nCaptureId = cursor.getLong(indexCaptureId);
                        long nRejectionId = cursor.getLong(indexRejectionId);
                        double nLatitude = cursor.getDouble(indexLatitude);
                        double nLongitude = cursor.getDouble(indexLongitude);
                        String nPhotoId = cursor.getString(indexPhotoId);
                        String nLocalURL = cursor.getString(indexLocalURL);
                        String nObservation = cursor.getString(indexObservation);
                        String nTransferId = cursor.getString(indexTransferId);
                        String nS3Key = cursor.getString(indexS3Key);
                        long nCurrentBytes = cursor.getLong(indexCurrentBytes);
                        long nTotalBytes = cursor.getLong(indexTotalBytes);
                        int nCompleted = cursor.getInt(indexCompleted);
                        String nErrorMessage = cursor.getString(indexErrorMessage);
                        String nStatus = cursor.getString(indexStatus);
                        
                        // updateDate is stored as text and goes through
                        // ScannerHelper.parseDateTime before reaching the entity, so the stored
                        // format must be one that method accepts.
                        String rawUpdateDate = cursor.getString(indexUpdateDate);
                        LocalDateTime nUpdateDate = ScannerHelper.parseDateTime(rawUpdateDate);
                        
                        int nLocalStatus = cursor.getInt(indexLocalStatus);

                        // Arguments follow the entity constructor's order exactly. Swapping two of
                        // the same type, such as latitude and longitude or the two byte counters,
                        // would still compile but would put values in the wrong fields.
                        resultEntity = new RejectedSubFormEntity(
                            nRejectedPhotoURL, nReasonForRejection, nFolio, nFormName, nSubFormName,
                            nDocType, nSubFormType, nGroupCaptureId, nCaptureId, nRejectionId,
                            nLatitude, nLongitude, nPhotoId, nLocalURL, nObservation, nTransferId,
                            nS3Key, nCurrentBytes, nTotalBytes, nCompleted, nErrorMessage,
                            nStatus, nUpdateDate, nLocalStatus
                        );
                    }
                } finally {
                    // Closing in finally releases the cursor even when a getter or the date parse
                    // throws, and query.p() follows the close on that same path.
                    cursor.close();
                    this.query.p();
                }
                break;
            }
        }
        return resultEntity;
    }

    // Lectura de listado completo de entidades desde el cursor
    public final ArrayList<RejectedSubFormEntity> readList() {
        ArrayList<RejectedSubFormEntity> resultList;
        
        switch (this.mode) {
            default: {
                // Uses the same query and column mapping as readSingle(), so a change to the
                // columns or to the entity constructor has to be made in both methods.
                Cursor cursor = CursorUtil.query(this.owner.database, this.query);
                try {
                    int indexRejectedPhotoURL = com.bumptech.glide.d_2.i(cursor, "rejectedPhotoURL");
                    int indexReasonForRejection = com.bumptech.glide.d_2.i(cursor, "reasonForRejection");
                    int indexFolio = com.bumptech.glide.d_2.i(cursor, "folio");
                    int indexFormName = com.bumptech.glide.d_2.i(cursor, "formName");
                    int indexSubFormName = com.bumptech.glide.d_2.i(cursor, "subFormName");
                    int indexDocType = com.bumptech.glide.d_2.i(cursor, "docType");
                    int indexSubFormType = com.bumptech.glide.d_2.i(cursor, "subFormType");
                    int indexGroupCaptureId = com.bumptech.glide.d_2.i(cursor, "groupCaptureId");
                    int indexCaptureId = com.bumptech.glide.d_2.i(cursor, "captureId");
                    int indexRejectionId = com.bumptech.glide.d_2.i(cursor, "rejectionId");
                    int indexLatitude = com.bumptech.glide.d_2.i(cursor, "latitude");
                    int indexLongitude = com.bumptech.glide.d_2.i(cursor, "longitude");
                    int indexPhotoId = com.bumptech.glide.d_2.i(cursor, "photoId");
                    int indexLocalURL = com.bumptech.glide.d_2.i(cursor, "localURL");
                    int indexObservation = com.bumptech.glide.d_2.i(cursor, "observation");
                    int indexTransferId = com.bumptech.glide.d_2.i(cursor, "transferId");
                    int indexS3Key = com.bumptech.glide.d_2.i(cursor, "s3Key");
                    int indexCurrentBytes = com.bumptech.glide.d_2.i(cursor, "currentBytes");
                    int indexTotalBytes = com.bumptech.glide.d_2.i(cursor, "totalBytes");
                    int indexCompleted = com.bumptech.glide.d_2.i(cursor, "completed");
                    int indexErrorMessage = com.bumptech.glide.d_2.i(cursor, "errorMessage");
                    int indexStatus = com.bumptech.glide.d_2.i(cursor, "status");
                    int indexUpdateDate = com.bumptech.glide.d_2.i(cursor, "updateDate");
                    int indexLocalStatus = com.bumptech.glide.d_2.i(cursor, "localStatus");

                    // Sizing the list to getCount() up front means appending every row needs no
                    // regrowth. With zero rows the result is an empty list, never null.
                    resultList = new ArrayList<>(cursor.getCount());
                    
                    // A freshly returned cursor sits before the first row, so moveToNext() visits
                    // every row in cursor order. For example, three rows give three iterations and
                    // a list of size 3.
                    while (cursor.moveToNext()) {
                        String nRejectedPhotoURL = cursor.getString(indexRejectedPhotoURL);
                        String nReasonForRejection = cursor.getString(indexReasonForRejection);
                        String nFolio = cursor.getString(indexFolio);
                        String nFormName = cursor.getString(indexFormName);
                        String nSubFormName = cursor.getString(indexSubFormName);
                        String nDocType = cursor.getString(indexDocType);
                        int nSubFormType = cursor.getInt(indexSubFormType);
                        String nGroupCaptureId = cursor.getString(indexGroupCaptureId);
                        long nCaptureId = cursor.getLong(indexCaptureId);
                        long nRejectionId = cursor.getLong(indexRejectionId);
                        double nLatitude = cursor.getDouble(indexLatitude);
                        double nLongitude = cursor.getDouble(indexLongitude);
                        String nPhotoId = cursor.getString(indexPhotoId);
                        String nLocalURL = cursor.getString(indexLocalURL);
                        String nObservation = cursor.getString(indexObservation);
                        String nTransferId = cursor.getString(indexTransferId);
                        String nS3Key = cursor.getString(indexS3Key);
                        long nCurrentBytes = cursor.getLong(indexCurrentBytes);
                        long nTotalBytes = cursor.getLong(indexTotalBytes);
                        int nCompleted = cursor.getInt(indexCompleted);
                        String nErrorMessage = cursor.getString(indexErrorMessage);
                        String nStatus = cursor.getString(indexStatus);
                        
                        String rawUpdateDate = cursor.getString(indexUpdateDate);
                        LocalDateTime nUpdateDate = ScannerHelper.parseDateTime(rawUpdateDate);
                        
                        int nLocalStatus = cursor.getInt(indexLocalStatus);

                        RejectedSubFormEntity item = new RejectedSubFormEntity(
                            nRejectedPhotoURL, nReasonForRejection, nFolio, nFormName, nSubFormName,
                            nDocType, nSubFormType, nGroupCaptureId, nCaptureId, nRejectionId,
                            nLatitude, nLongitude, nPhotoId, nLocalURL, nObservation, nTransferId,
                            nS3Key, nCurrentBytes, nTotalBytes, nCompleted, nErrorMessage,
                            nStatus, nUpdateDate, nLocalStatus
                        );
                        // Items are appended in cursor order, so the list keeps whatever ordering
                        // the query produces.
                        resultList.add(item);
                    }
                } finally {
                    // The same cleanup as in readSingle() runs here, even if mapping a row throws
                    // partway through the loop.
                    cursor.close();
                    this.query.p();
                }
                break;
            }
        }
        
        // The list is built fresh on each call and no longer depends on the cursor, which is
        // already closed by this point.
        return resultList;
    }

    @Override
    public Object call() {
        // Modos 0 y 2 devuelven una lista; el resto, una única entidad
        switch (this.mode) {
            // Modes 0 and 2 share readList(). Every other mode, including negative values, goes to
            // readSingle(), so an unexpected mode yields a single entity or null rather than an
            // error.
            case 2:
                return readList();
            case 0:
                return readList();
            default:
                return readSingle();
        }
    }
}
