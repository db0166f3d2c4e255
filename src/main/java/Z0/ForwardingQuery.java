package Z0;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query that hands its SQL, argument count and binding on to Room's own query object. Z0.a
 * (a SimpleSQLiteQuery) and V0.H_2.Acquired (a pooled RoomSQLiteQuery) extend it.
 */
public abstract class ForwardingQuery implements SupportSQLiteQuery {

    private final SupportSQLiteQuery query;

    protected ForwardingQuery(SupportSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
