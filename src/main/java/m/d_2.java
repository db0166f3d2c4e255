package m;

import Z0.g_2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's SharedSQLiteStatement under its shrunk name: s is createQuery, g acquire and z release.
 * The statement is handed out as Z0.g_2, so every statement name of the DAOs can hold it.
 * app.tasks.ReusableStatement and app.tasks.SharedSQLiteStatement, the other names the DAOs use,
 * extend this class.
 */
public abstract class d_2 extends SharedSQLiteStatement {

    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String s();

    @Override
    protected String createQuery() {
        return s();
    }

    @Override
    public g_2 acquire() {
        return g_2.wrap(super.acquire());
    }

    /**
     * Room frees the shared statement only when it gets back the very object it cached: the
     * wrapper when the database compiled it (app.coroutines.Database), else the wrapped one.
     */
    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement);
        if (statement instanceof g_2) {
            super.release(((g_2) statement).delegate);
        }
    }

    /** For callers holding the statement under one of the BoundStatement names; it is a g_2. */
    public void release(Object statement) {
        release((SupportSQLiteStatement) statement);
    }

    public g_2 g() {
        return acquire();
    }

    public void z(Object statement) {
        release(statement);
    }
}
