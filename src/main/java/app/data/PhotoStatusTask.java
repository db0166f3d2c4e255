/*
 * Runs one three-string write through the RejectedSubFormDao. Kind 0 uses its updateAdapter, and
 * every other kind uses its countAdapter. Both bind captureId, subFormId and photoId to positions
 * 1 to 3. The statement is borrowed with g, executed inside the DAO database's c, n, k sequence,
 * and given back with z in a finally block. call only forwards to execute, which makes the choice.
 * Each task performs exactly one execution per call.
 */
package app.data;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class PhotoStatusTask implements Callable {
    // Selects which of the DAO's statements is run
    public final int kind;
    public final RejectedSubFormDao dao;
    public final String captureId;
    public final String subFormId;
    public final String photoId;

    /**
     * The strings are bound in the order they arrive. Swapping captureId and subFormId at a call
     * site compiles but matches against the wrong placeholders.
     */
    public PhotoStatusTask(RejectedSubFormDao rejectedSubFormDao, String str, String str2, String str3, int i) {
        this.kind = i;
        this.dao = rejectedSubFormDao;
        this.captureId = str;
        this.subFormId = str2;
        this.photoId = str3;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    m.d_2 reusableStatement = this.dao.updateAdapter;
                    V0.C_2 database = this.dao.__db;
                    Z0.g_2 stmt = reusableStatement.g();
                    stmt.v(1, this.captureId);
                    stmt.v(2, this.subFormId);
                    stmt.v(3, this.photoId);
                    // c runs inside the outer try, so z still gets the statement back if c throws.
                    // k runs only after c returns.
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
            // Taken by every kind other than 0, not only by 1.
            default:
                {
                    m.d_2 reusableStatement = this.dao.countAdapter;
                    V0.C_2 database = this.dao.__db;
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
        // Both cases call execute the same way, so changing behaviour means editing the switch in
        // execute, not this one.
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
