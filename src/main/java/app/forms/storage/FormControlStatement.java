package app.forms.storage;

import androidx.room.RoomDatabase;

import app.tasks.ReusableStatement;

/**
 * The shared update statement of FormControlDao that RowUpdateTask runs (a text, a long and an
 * int). Its SQL is not part of this build and no DAO method runs it yet: acquiring it fails with
 * IllegalStateException.
 */
public final class FormControlStatement extends ReusableStatement {

    public FormControlStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        throw new IllegalStateException("No SQL for the form control update statement");
    }
}
