/*
 * Sets the status of rows matched by formId and captureId inside one transaction, for either
 * captured forms or captured sub-forms. Kind 0 treats dao as a CapturedFormDao and status as a
 * FormStatus and returns the number of changed rows. Any other kind treats them as a
 * CapturedSubFormDao and a SubFormStatus and returns Unit. The dao and status passed in must suit
 * the kind, or the casts throw ClassCastException.
 */
package app.data;

import kotlin.Unit;
import app.converters.EnumConverter;
import app.sqlite.BoundStatement;
import app.converters.SubFormStatusConverter;
import app.tasks.ReusableStatement;

import com.solbeno.domain.models.forms.FormStatus;
import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import java.util.concurrent.Callable;

public final class StatusUpdateTask implements Callable {
    public final int kind;
    /**
     * Typed Object so that one class serves both DAOs; the kind decides the cast.
     */
    public final Object dao;
    public final Enum status;
    public final long formId;
    public final String captureId;

    public StatusUpdateTask(Object dao, Enum status, long formId, String captureId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.status = status;
        this.formId = formId;
        this.captureId = captureId;
    }

    @Override
    public final Object call() {
        String captureId = this.captureId;
        long formId = this.formId;
        Enum status = this.status;
        Object dao = this.dao;
        switch (this.kind) {
            case 0:
                CapturedFormDao capturedFormDao = (CapturedFormDao) dao;
                ReusableStatement statement = capturedFormDao.updateStatusByFormStatement;
                // The statement is acquired and bound before the transaction opens; the outer
                // finally releases it even if beginTransaction or the update throws.
                BoundStatement _stmt = statement.acquire();
                FormStatus formStatus = (FormStatus) status;
                capturedFormDao.statusConverter.getClass();
                _stmt.bindString(1, EnumConverter.formStatusToString(formStatus));
                // bindLong takes the value before the index, unlike bindString; formId goes to
                // placeholder 2 of the status-by-form SQL.
                _stmt.bindLong(formId, 2);
                _stmt.bindString(3, captureId);
                try {
                    capturedFormDao.database.beginTransaction();
                    try {
                        Integer updatedRows = Integer.valueOf(_stmt.executeUpdateDelete());
                        // If executeUpdateDelete throws, this mark is skipped and endTransaction
                        // runs without it.
                        capturedFormDao.database.setTransactionSuccessful();
                        return updatedRows;
                    } finally {
                        capturedFormDao.database.endTransaction();
                    }
                } finally {
                    statement.release(_stmt);
                }
            default:
                CapturedSubFormDao capturedSubFormDao = (CapturedSubFormDao) dao;
                ReusableStatement subFormStatement = capturedSubFormDao.updateStatusStatement;
                BoundStatement _subFormStmt = subFormStatement.acquire();
                SubFormStatus subFormStatus = (SubFormStatus) status;
                capturedSubFormDao.statusConverter.getClass();
                _subFormStmt.bindString(1, SubFormStatusConverter.subFormStatusToString(subFormStatus));
                _subFormStmt.bindLong(formId, 2);
                _subFormStmt.bindString(3, captureId);
                try {
                    capturedSubFormDao.database.beginTransaction();
                    try {
                        // The sub-form row count is discarded, so the caller cannot tell whether
                        // any row matched.
                        _subFormStmt.executeUpdateDelete();
                        capturedSubFormDao.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        capturedSubFormDao.database.endTransaction();
                    }
                } finally {
                    subFormStatement.release(_subFormStmt);
                }
        }
    }
}
