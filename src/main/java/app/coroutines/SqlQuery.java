package app.coroutines;

import V0.H_2;

/**
 * Room's RoomSQLiteQuery as some callers name it; see V0.H_2. create and acquire take the
 * argument count before the SQL.
 */
public interface SqlQuery extends H_2 {

    static H_2.Acquired create(int argCount, String sql) {
        return H_2.o(argCount, sql);
    }

    static H_2.Acquired acquire(int argCount, String sql) {
        return H_2.o(argCount, sql);
    }
}
