/*
 * Runs one prepared UPDATE for either a CapturedFormDao or a FormControlDao with an int, a long
 * and a String, as a Callable returning Unit. The constructor that is used fixes kind. Kind then
 * decides both how owner is cast and which positions the three values take. call() only runs
 * execute().
 */
package app.data;

import java.util.concurrent.Callable;

import kotlin.Unit;
import app.coroutines.Database;
import app.forms.storage.FormControlDao;
import app.tasks.ReusableStatement;
import sqlite.BoundStatement;

public final class RowUpdateTask implements Callable {
    // 0 when the owner is a CapturedFormDao, 1 when it is a FormControlDao
    public final int kind;
    /**
     * Typed as Object because it holds either DAO; execute casts it by kind, and each constructor
     * sets kind to match the type it stores.
     */
    public final Object owner;
    public final int intValue;
    public final long longValue;
    public final String stringValue;

    public RowUpdateTask(CapturedFormDao capturedFormDao, int intValue, long longValue, String stringValue) {
        this.kind = 0;
        this.owner = capturedFormDao;
        this.intValue = intValue;
        this.longValue = longValue;
        this.stringValue = stringValue;
    }

    /**
     * Takes its arguments in the reverse order of the other constructor, but they land in the same
     * fields.
     */
    public RowUpdateTask(FormControlDao formControlDao, String stringValue, long longValue, int intValue) {
        this.kind = 1;
        this.owner = formControlDao;
        this.stringValue = stringValue;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int intValue = this.intValue;
        long longValue = this.longValue;
        String stringValue = this.stringValue;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                CapturedFormDao capturedFormDao = (CapturedFormDao) owner;
                ReusableStatement reusableStatement = capturedFormDao.updateQuantityStatement;
                BoundStatement statement = reusableStatement.g();
                // Here the int goes with position 1 and the String with position 3; the
                // FormControlDao branch reverses these.
                statement.R(intValue, 1);
                statement.R(longValue, 2);
                statement.v(3, stringValue);
                Database database = capturedFormDao.database;
                try {
                    // database.c() runs before the statement's C(), and n() only after C()
                    // returns. k() runs in the inner finally on every exit, and the statement goes
                    // to reusableStatement.z() last. So an exception from C() skips n() but never
                    // k() or z().
                    database.c();
                    try {
                        statement.C();
                        database.n();
                        return unit;
                    } finally {
                        database.k();
                    }
                } finally {
                    reusableStatement.z(statement);
                }
            default:
                FormControlDao formControlDao = (FormControlDao) owner;
                ReusableStatement reusableStatement2 = formControlDao.updateAdapter;
                BoundStatement statement2 = reusableStatement2.g();
                // String with position 1, long with 2, int with 3.
                statement2.v(1, stringValue);
                statement2.R(longValue, 2);
                statement2.R(intValue, 3);
                Database database2 = formControlDao.database;
                try {
                    database2.c();
                    try {
                        statement2.C();
                        database2.n();
                        return unit;
                    } finally {
                        database2.k();
                    }
                } finally {
                    reusableStatement2.z(statement2);
                }
        }
    }

    @Override
    public final Object call() {
        // Both kinds take the same path; the real branch choice happens inside execute().
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
