/*
 * Captures the seven values of one row write at construction, so the work can run later through
 * Callable.call. call binds those values to a statement borrowed from the owning DAO's
 * deleteAdapter and executes it between the database's c and k calls. The borrowed statement is
 * handed back with z in a finally block.
 */
package app.data;

import app.scan4.ScannerHelper;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

public final class ObservationInsertTask implements Callable {
    public final String captureId;
    public final double latitude;
    public final double longitude;
    public final RejectedSubFormDao owner;
    public final String photoId;
    public final int status;
    public final String subFormId;
    public final LocalDateTime timestamp;

    /**
     * Parameter order is not binding order: photoId is the fifth argument but is bound at position
     * 4, and subFormId comes last and is bound at 7.
     */
    public ObservationInsertTask(RejectedSubFormDao rejectedSubFormDao, String str, double d, double d2, String str2, int i, LocalDateTime localDateTime, String str3) {
        this.owner = rejectedSubFormDao;
        this.captureId = str;
        this.latitude = d;
        this.longitude = d2;
        this.photoId = str2;
        this.status = i;
        this.timestamp = localDateTime;
        this.subFormId = str3;
    }

    @Override
    public final Object call() {
        m.d_2 reusableStatement = this.owner.deleteAdapter;
        V0.C_2 database = this.owner.__db;
        Z0.g_2 stmt = reusableStatement.g();
        stmt.v(1, this.captureId);
        stmt.M(2, this.latitude);
        stmt.M(3, this.longitude);
        stmt.v(4, this.photoId);
        // R takes the value before the position, so status goes to placeholder 5.
        stmt.R(this.status, 5);
        // Calling getClass on the field throws NullPointerException when locks is null, before the
        // statement executes.
        this.owner.locks.getClass();
        // The timestamp is stored as the string that ScannerHelper.formatDateTime produces.
        stmt.v(6, ScannerHelper.formatDateTime(this.timestamp));
        stmt.v(7, this.subFormId);
        // With this nesting, k runs whenever c has returned, and z gets the statement back even if
        // c or C throws. n is reached only when C returns normally.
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
        return Gb.o_2.a;
    }
}
