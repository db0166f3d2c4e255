package Z0;

import androidx.sqlite.db.SimpleSQLiteQuery;

/** Room's SimpleSQLiteQuery under its shrunk name: a query without arguments, handed on to. */
public final class a extends ForwardingQuery implements f_2 {

    public a(String sql) {
        super(new SimpleSQLiteQuery(sql));
    }

    /** The bind arguments: this query is built from its SQL alone, so it has none. */
    public Object[] getArgs() {
        return null;
    }
}
