package sql;

/**
 * Room's SupportSQLiteStatement as some DAOs name it; the object is always a Z0.g_2. bindInt takes
 * the value before the index.
 */
public interface BoundStatement {

    void bindInt(int value, int index);

    void bindString(int index, String value);

    int executeUpdateDelete();
}
