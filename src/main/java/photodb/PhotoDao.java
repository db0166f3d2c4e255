package photodb;

import app.coroutines.Database;

import app.database.insert.EntityInsertAdapter;

import app.scan4.ScannerHelper;

/**
 * Holds the database and one reusable statement per update kind.
 */
public final class PhotoDao {
    public final Database database;

    public final EntityInsertAdapter insertion;
    public final ScannerHelper converters = new ScannerHelper(14);

    public final UpdateStatement updateTransferStatement;
    public final UpdateStatement updateStatusStatement;
    public final UpdateStatement updateProgressStatement;
    public final UpdateStatement updateErrorStatement;
    public final UpdateStatement markCompletedStatement;

    public PhotoDao(Database database) {
        this.database = database;
        this.insertion = new EntityInsertAdapter(this, database, 15);

        // The variant numbers 0 to 4 must match the cases in UpdateStatement.createQuery; an
        // offset here binds parameters against the wrong SQL.
        this.updateTransferStatement = new UpdateStatement(database, 0);
        this.updateStatusStatement = new UpdateStatement(database, 1);
        // Variant 2 expects six bound parameters, not three.
        this.updateProgressStatement = new UpdateStatement(database, 2);
        this.updateErrorStatement = new UpdateStatement(database, 3);
        this.markCompletedStatement = new UpdateStatement(database, 4);
    }
}
