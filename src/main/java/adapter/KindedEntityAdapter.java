package adapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Room's delete or update adapter shared by several tables of a DAO: kind picks the table, and
 * owner is the DAO that made it. EntityDeletionAdapter and update.EntityUpdateAdapter extend it.
 */
public abstract class KindedEntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;
    public final Object owner;

    protected KindedEntityAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }
}
