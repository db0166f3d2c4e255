package Z0;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under its shrunk name. It hands every call on to the real statement and
 * is also each of the BoundStatement names the DAOs use, so one acquired statement fits them all.
 * Through those names bindLong and R take the value before the index, as the shrinker left them.
 * A null string is bound as SQL NULL, as Room's generated code does for nullable columns.
 */
public final class g_2 implements SupportSQLiteStatement, app.sqlite.BoundStatement,
        sqlite.BoundStatement, sql.BoundStatement, statement.BoundStatement {

    public final SupportSQLiteStatement delegate;

    private g_2(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public static g_2 wrap(SupportSQLiteStatement statement) {
        return statement instanceof g_2 ? (g_2) statement : new g_2(statement);
    }

    /** bindString */
    @Override
    public void v(int index, String value) {
        bindString(index, value);
    }

    /** bindLong, value first */
    @Override
    public void R(long value, int index) {
        delegate.bindLong(index, value);
    }

    /** bindDouble */
    public void M(int index, double value) {
        delegate.bindDouble(index, value);
    }

    /** executeUpdateDelete */
    @Override
    public int C() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public void bindLong(long value, int index) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindInt(int value, int index) {
        delegate.bindLong(index, value);
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        if (value == null) {
            delegate.bindNull(index);
        } else {
            delegate.bindString(index, value);
        }
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }
}
