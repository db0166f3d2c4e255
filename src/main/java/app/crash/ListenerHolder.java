/*
 * Builds a holder with an in-memory store, an empty listener list and a CameraMediaHelper cache,
 * then registers a HolderListener for it with the host.
 */
package app.crash;

import app.cache.CacheBackend;
import app.host.ListenerHost;
import app.provider.ListenerRegistry;
import app.store.MemoryStore;
import app.store.StoreBackend;
import app.vision.telemetry.CameraMediaHelper;

import java.util.ArrayList;

public final class ListenerHolder {
    public ListenerHolder(ListenerHost host) {
        StoreBackend noopImpl = new MemoryStore();
        CameraMediaHelper settings = new CameraMediaHelper(29);
        this.store = noopImpl;
        this.listeners = new ArrayList();
        this.cache = settings;
        HolderListener holderListener = new HolderListener(this);
        // Fields are set before this escapes into HolderListener; a host that isn't a
        // ListenerRegistry fails here with ClassCastException.
        ListenerRegistry registry = (ListenerRegistry) host;
        registry.addListener(holderListener);
    }

    public volatile StoreBackend store;
    public final ArrayList listeners;
    public volatile CacheBackend cache;
}
