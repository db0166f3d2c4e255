/*
 * Lifecycle callback that registers itself with a LifecycleFragment under the tag
 * "StorageOnStopCallback" and drains its pending list when onStop runs.
 */
package storage;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;

public final class StorageOnStopCallback extends LifecycleCallback {
    public final ArrayList pendingEntries;

    public StorageOnStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        this.pendingEntries = new ArrayList();
        lifecycleFragment.addCallback("StorageOnStopCallback", this);
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onStop() {
        ArrayList arrayList;
        // The list is copied and cleared under its own monitor. Entries added meanwhile wait for
        // the next stop, and the loop runs without holding the lock.
        synchronized (this.pendingEntries) {
            arrayList = new ArrayList(this.pendingEntries);
            this.pendingEntries.clear();
        }
        for (Object entry : arrayList) {
            AbstractHolder holder = (AbstractHolder) entry;
        }
    }
}
