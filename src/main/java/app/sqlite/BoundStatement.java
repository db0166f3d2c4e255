package app.sqlite;

/**
 * Room's SupportSQLiteStatement as some DAOs name it; the object is always a Z0.g_2. bindLong
 * takes the value before the index.
 */
public interface BoundStatement {

    void bindLong(long value, int index);

    void bindString(int index, String value);

    void bindDouble(int index, double value);

    void bindNull(int index);

    void execute();

    int executeUpdateDelete();
}
