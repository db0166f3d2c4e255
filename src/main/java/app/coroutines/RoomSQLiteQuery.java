package app.coroutines;

import V0.H_2;

/**
 * Room's RoomSQLiteQuery as some DAOs name it; see V0.H_2. acquire and o take the argument count
 * before the SQL.
 */
public interface RoomSQLiteQuery extends H_2 {

    static H_2.Acquired acquire(int argCount, String sql) {
        return H_2.o(argCount, sql);
    }

    static H_2.Acquired o(int argCount, String sql) {
        return H_2.o(argCount, sql);
    }
}
