package V0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's RoomSQLiteQuery under its shrunk name. The DAOs' other names for it
 * (app.coroutines.RoomSQLiteQuery and SqlQuery, storage.SqlQuery) extend this interface, and
 * every query is an Acquired, which is all of them. The shrinker swapped some parameters: o takes
 * the argument count before the SQL, and bindLong and R take the value before the index. v is
 * bindString (a null string binds SQL NULL) and p is release.
 */
public interface H_2 extends SupportSQLiteQuery {

    /** RoomSQLiteQuery.acquire(sql, argCount) */
    static Acquired o(int argCount, String sql) {
        return new Acquired(RoomSQLiteQuery.acquire(sql, argCount));
    }

    void bindLong(long value, int index);

    void R(long value, int index);

    void bindString(int index, String value);

    void v(int index, String value);

    void release();

    void p();

    /** A query taken from Room's pool, handed on to; SQL, count and bindTo through ForwardingQuery. */
    final class Acquired extends Z0.ForwardingQuery implements app.coroutines.RoomSQLiteQuery,
            app.coroutines.SqlQuery, storage.SqlQuery {

        private final RoomSQLiteQuery query;

        Acquired(RoomSQLiteQuery query) {
            super(query);
            this.query = query;
        }

        @Override
        public void bindLong(long value, int index) {
            query.bindLong(index, value);
        }

        @Override
        public void R(long value, int index) {
            query.bindLong(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            if (value == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, value);
            }
        }

        @Override
        public void v(int index, String value) {
            bindString(index, value);
        }

        @Override
        public void release() {
            query.release();
        }

        @Override
        public void p() {
            query.release();
        }
    }
}
