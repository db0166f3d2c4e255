package app.data;

import app.coroutines.Database;

/**
 * The Codes DAO under the name its callers and the Codes tasks give it (CodesDeleteCallable,
 * CodesUpdateCallable, CodesCountCallable read its statements): the implementation is CodesDao.
 */
public class CodeDao extends CodesDao {

    public CodeDao(Database database) {
        super(database);
    }
}
