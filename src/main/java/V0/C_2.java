package V0;

import app.coroutines.Database;

/**
 * Room's RoomDatabase under its shrunk name; see app.coroutines.Database. b is
 * assertNotSuspendingTransaction.
 */
public abstract class C_2 extends Database {

    public final void b() {
        assertNotSuspendingTransaction();
    }
}
