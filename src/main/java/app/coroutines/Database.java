package app.coroutines;

import Z0.g_2;

import androidx.room.RoomDatabase;

/**
 * Room's RoomDatabase as the DAOs name it, with the shrunk transaction members c, n and k.
 * V0.C_2, the other name they use, extends it, and the app's database extends V0.C_2, so one
 * database object serves both names.
 */
public abstract class Database extends RoomDatabase {

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public final void n() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public final void k() {
        endTransaction();
    }

    /**
     * The statement comes back as g_2, which every BoundStatement name of the DAOs accepts.
     * Room's SharedSQLiteStatement compiles through here too and caches the same wrapper.
     */
    @Override
    public g_2 compileStatement(String sql) {
        return g_2.wrap(super.compileStatement(sql));
    }
}
