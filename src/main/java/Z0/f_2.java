package Z0;

import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's SupportSQLiteQuery under its shrunk name. */
public interface f_2 extends SupportSQLiteQuery {
}
