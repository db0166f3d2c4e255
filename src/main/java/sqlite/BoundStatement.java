package sqlite;

/**
 * Room's SupportSQLiteStatement as some DAOs name it; the object is always a Z0.g_2. bindLong and
 * R take the value before the index, v is bindString and C is executeUpdateDelete.
 */
public interface BoundStatement {

    void bindLong(long value, int index);

    void R(long value, int index);

    void bindString(int index, String value);

    void v(int index, String value);

    void bindDouble(int index, double value);

    int executeUpdateDelete();

    int C();

    long executeInsert();
}
