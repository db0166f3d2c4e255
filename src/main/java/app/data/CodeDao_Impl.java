package app.data;

import app.coroutines.Database;

/**
 * The name QueryTask's users, UpdateTask and WriteTask give the Codes DAO when they cast their
 * owner; the database builds this one, so it is a CodeDao and a CodesDao too.
 */
public final class CodeDao_Impl extends CodeDao {

    public CodeDao_Impl(Database database) {
        super(database);
    }
}
