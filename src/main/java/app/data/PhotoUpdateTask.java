/*
 * Updates Photo rows by transferId from a background Callable. Kind 0 runs PhotoDao's
 * statusStatement, which sets status, and any other kind runs completionStatement, which sets
 * status and forces completed to 100. Both bind status at position 1 and transferId at position 2,
 * matching the placeholder order of those two statements. A transferId that matches no row leaves
 * the table unchanged.
 */
package app.data;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class PhotoUpdateTask implements Callable {
    // Selects which of the DAO's statements is run
    public final int kind;
    public final PhotoDao dao;
    public final String status;
    public final String transferId;

    /**
     * Arguments arrive as status, then transferId. Swapping them compiles and runs, but filters on
     * the status text instead.
     */
    public PhotoUpdateTask(PhotoDao photoDao, String str, String str2, int i) {
        this.kind = i;
        this.dao = photoDao;
        this.status = str;
        this.transferId = str2;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    m.d_2 reusableStatement = this.dao.statusStatement;
                    V0.C_2 database = this.dao.database;
                    Z0.g_2 stmt = reusableStatement.g();
                    stmt.v(1, this.status);
                    // With status done and transferId t1, every row whose transferId is t1 gets
                    // status done.
                    stmt.v(2, this.transferId);
                    try {
                        // k runs once c has returned, even if C throws, and z follows in every
                        // case.
                        database.c();
                        try {
                            stmt.C();
                            database.n();
                        } finally {
                            database.k();
                        }
                    } finally {
                        reusableStatement.z(stmt);
                    }
                    return unit;
                }
            // Any kind other than 0 comes here. With the same done and t1, rows with transferId t1
            // also get completed set to 100.
            default:
                {
                    m.d_2 reusableStatement = this.dao.completionStatement;
                    V0.C_2 database = this.dao.database;
                    Z0.g_2 stmt = reusableStatement.g();
                    stmt.v(1, this.status);
                    stmt.v(2, this.transferId);
                    try {
                        database.c();
                        try {
                            stmt.C();
                            database.n();
                        } finally {
                            database.k();
                        }
                    } finally {
                        reusableStatement.z(stmt);
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Object call() {
        // Both cases call the same execute, so only the switch inside execute decides which
        // statement runs.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
