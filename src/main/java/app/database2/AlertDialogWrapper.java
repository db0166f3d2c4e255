package app.database2;

import V0.H_2;

import java.util.concurrent.Callable;

import app.coroutines.SqlQuery;

/**
 * The name ActivityDao gives its query task: it hands on to QueryCallable, whose kind picks the
 * query's row mapping.
 */
@SuppressWarnings("rawtypes")
public final class AlertDialogWrapper implements Callable {
    public final QueryCallable callable;

    public AlertDialogWrapper(ActivityDao dao, H_2 query, int kind) {
        // Every query the DAO acquires is a pooled RoomSQLiteQuery, which is also a SqlQuery.
        this.callable = new QueryCallable(dao, (SqlQuery) query, kind);
    }

    @Override
    public Object call() {
        return callable.call();
    }
}
