package app.database.insert;

import Z0.g_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.tasks.ReusableStatement;

/**
 * Runs one of a DAO's reusable UPDATE or DELETE statements inside a transaction and returns the
 * number of rows it changed. The arguments are bound in order from index 1: a Long or Integer as
 * a long, a Double as a double, a String as text, an enum by its name and null as SQL NULL.
 */
public final class StatementTask implements Callable<Integer> {
    public final RoomDatabase database;
    public final ReusableStatement statement;
    public final Object[] args;

    public StatementTask(RoomDatabase database, ReusableStatement statement, Object... args) {
        this.database = database;
        this.statement = statement;
        this.args = args;
    }

    @Override
    public Integer call() {
        g_2 stmt = statement.acquire();
        try {
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                int index = i + 1;
                if (arg == null) {
                    stmt.bindNull(index);
                } else if (arg instanceof Long || arg instanceof Integer) {
                    stmt.bindLong(index, ((Number) arg).longValue());
                } else if (arg instanceof Double) {
                    stmt.bindDouble(index, (Double) arg);
                } else if (arg instanceof Enum) {
                    stmt.bindString(index, ((Enum<?>) arg).name());
                } else {
                    stmt.bindString(index, arg.toString());
                }
            }
            database.beginTransaction();
            try {
                int changed = stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return changed;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }
}
