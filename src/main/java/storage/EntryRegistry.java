/*
 * Single shared registry mapping arbitrary keys to entries. Its plain HashMap is read only while
 * holding lock, so lookups from different threads are serialised.
 */
package storage;

import java.util.HashMap;

public final class EntryRegistry {
    public static final EntryRegistry instance = new EntryRegistry();
    public final HashMap entries = new HashMap();
    public final Object lock = new Object();

    public final void touch(Object key) {
        synchronized (this.lock) {
            AbstractHolder abstractHolder = (AbstractHolder) this.entries.get(key);
        }
    }
}
