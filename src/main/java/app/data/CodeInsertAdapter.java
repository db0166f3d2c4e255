/*
 * Writes one entity row with an insert-or-replace statement, and the value of kind picks both the
 * target table and the entity class. createQuery supplies the SQL text with seventeen
 * placeholders. bind fills them, in the same column order, from the matching entity's fields. Both
 * methods switch on the same final kind, so the statement and the cast in bind always agree for a
 * given adapter.
 */
package app.data;

import app.coroutines.Database;
import app.coroutines.InsertionAdapter;
import app.entity2.CodesEntity;
import app.entity2.MultiCodesEntity;
import app.sqlite.BoundStatement;

// Insert-or-replace adapter for the Codes table (kind 0) or the MultiCodes table (any other kind).
public final class CodeInsertAdapter extends InsertionAdapter {
    /**
     * Fixed at construction and read by both methods. A kind of 0 expects CodesEntity values and
     * any other kind expects MultiCodesEntity. Passing the other entity type to bind throws
     * ClassCastException at the cast.
     */
    public final int kind;

    /**
     * The kind is stored unchecked, so any int is valid; every value except 0 takes the default
     * branches.
     */
    public CodeInsertAdapter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // app.coroutines.InsertionAdapter
    public final String createQuery() {
        // The column order in each query fixes the placeholder positions 1 to 17 that bind fills.
        // Reordering a column here means reordering the bind calls below to match.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Codes` (`code`,`format`,`localURL`,`subFormId`,`captureId`,`repeaterSubGroupId`,`latitude`,`longitude`,`photoId`,`observation`,`transferId`,`s3Key`,`currentBytes`,`totalBytes`,`completed`,`errorMessage`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `MultiCodes` (`code`,`format`,`localURL`,`subFormId`,`captureId`,`repeaterSubGroupId`,`latitude`,`longitude`,`photoId`,`observation`,`transferId`,`s3Key`,`currentBytes`,`totalBytes`,`completed`,`errorMessage`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override // app.coroutines.InsertionAdapter
    public final void bind(BoundStatement stmt, Object value) {
        switch (kind) {
            case 0:
                // CodesEntity stores the code column in its codeValue field, not in a field named
                // code.
                CodesEntity entity = (CodesEntity) value;
                stmt.bindString(1, entity.codeValue);
                stmt.bindString(2, entity.format);
                stmt.bindString(3, entity.localUrl);
                // bindLong takes the value first and the position second, the reverse of
                // bindString and bindDouble. Here 4 is the position and subFormId the value.
                stmt.bindLong(entity.subFormId, 4);
                stmt.bindString(5, entity.captureId);
                stmt.bindString(6, entity.repeaterSubGroupId);
                stmt.bindDouble(7, entity.latitude);
                stmt.bindDouble(8, entity.longitude);
                stmt.bindString(9, entity.photoId);
                stmt.bindString(10, entity.observation);
                stmt.bindString(11, entity.transferId);
                stmt.bindString(12, entity.s3Key);
                stmt.bindLong(entity.currentBytes, 13);
                stmt.bindLong(entity.totalBytes, 14);
                // completed is bound through bindLong at position 15, like the two byte counters
                // before it.
                stmt.bindLong(entity.completed, 15);
                stmt.bindString(16, entity.errorMessage);
                stmt.bindString(17, entity.status);
                return;
            default:
                // MultiCodesEntity names its fields code and localURL, unlike CodesEntity's
                // codeValue and localUrl, but the positions are identical.
                MultiCodesEntity multiEntity = (MultiCodesEntity) value;
                stmt.bindString(1, multiEntity.code);
                stmt.bindString(2, multiEntity.format);
                stmt.bindString(3, multiEntity.localURL);
                stmt.bindLong(multiEntity.subFormId, 4);
                stmt.bindString(5, multiEntity.captureId);
                stmt.bindString(6, multiEntity.repeaterSubGroupId);
                stmt.bindDouble(7, multiEntity.latitude);
                stmt.bindDouble(8, multiEntity.longitude);
                stmt.bindString(9, multiEntity.photoId);
                stmt.bindString(10, multiEntity.observation);
                stmt.bindString(11, multiEntity.transferId);
                stmt.bindString(12, multiEntity.s3Key);
                stmt.bindLong(multiEntity.currentBytes, 13);
                stmt.bindLong(multiEntity.totalBytes, 14);
                stmt.bindLong(multiEntity.completed, 15);
                stmt.bindString(16, multiEntity.errorMessage);
                stmt.bindString(17, multiEntity.status);
                return;
        }
    }
}
