/*
 * Runs one three-string write through the Photo DAO. Kind 0 uses the DAO's updateStatement, and
 * every other kind uses its errorStatement. In both cases captureId, subFormId and photoId are
 * bound to positions 1 to 3. call only forwards to execute, whose switch makes the real choice.
 * The statement is borrowed with g, executed inside the database's c, n, k sequence, and handed
 * back with z in a finally block.
 */
package app.data;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class PhotoDeleteTask implements Callable {
    // Selects which of the DAO's statements is run
    public final int kind;
    public final PhotoDao dao;
    public final String captureId;
    public final String subFormId;
    public final String photoId;

    /**
     * The three strings are stored and bound in the order they arrive. Swapping them at a call
     * site compiles and runs, but puts values on the wrong placeholders.
     */
    public PhotoDeleteTask(PhotoDao photoDao, String str, String str2, String str3, int i) {
        this.kind = i;
        this.dao = photoDao;
        this.captureId = str;
        this.subFormId = str2;
        this.photoId = str3;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    m.d_2 reusableStatement = this.dao.updateStatement;
                    V0.C_2 database = this.dao.database;
                    Z0.g_2 stmt = reusableStatement.g();
                    stmt.v(1, this.captureId);
                    stmt.v(2, this.subFormId);
                    stmt.v(3, this.photoId);
                    // k follows c even when C throws, and z follows in every case; n runs only
                    // after C succeeds.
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
            // Every kind other than 0 lands here, including negatives and values above 1.
            default:
                {
                    m.d_2 reusableStatement = this.dao.errorStatement;
                    V0.C_2 database = this.dao.database;
                    Z0.g_2 stmt = reusableStatement.g();
                    stmt.v(1, this.captureId);
                    stmt.v(2, this.subFormId);
                    stmt.v(3, this.photoId);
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
        // Both cases call the same execute, so the branch that matters is the one inside execute.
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
