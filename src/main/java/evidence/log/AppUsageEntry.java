/*
 * Log entry for one app, made from its display name and package name. The name doubles as the
 * entry name, the package name is the whole payload, and the sequence number forms the marker.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;
import runtime.Checks;

public final class AppUsageEntry implements LogEntry {
    public final String name;
    public final String packageName;
    public final int sequence;

    public AppUsageEntry(int sequence, String name, String packageName) {
        Checks.checkNotNull(name, "name");
        Checks.checkNotNull(packageName, "packageName");
        this.sequence = sequence;
        this.name = name;
        this.packageName = packageName;
    }

    @Override
    public final String getKey() {
        // The key is fetched from DateFormatter.currentTimestamp() on each call rather than stored
        // at construction.
        return DateFormatter.currentTimestamp();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String toMarker() {
        // The sequence goes through %s, so sequence 12 gives ",M-12".
        return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.sequence)}, 1));
    }

    @Override
    public final String toPayload() {
        return this.packageName;
    }

    @Override
    public final String toRecord() {
        // Record assembly is handed to NetworkInfo2.buildRecord, which receives this entry.
        return NetworkInfo2.buildRecord(this);
    }
}
