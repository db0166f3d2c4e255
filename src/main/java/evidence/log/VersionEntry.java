/*
 * Log entry "Q" recording an installed version, a package name, a number and a further value, all
 * joined into the payload. Its marker is empty instead of the ",M-" form.
 */
package evidence.log;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;
import runtime.Checks;

public final class VersionEntry implements LogEntry {
    public final String message;
    public final Object number;
    public final String packageName;
    public final String value;

    /**
     * installedVersion and packageName are checked, and the version is kept in message. number and
     * value may be null.
     */
    public VersionEntry(Integer number, String installedVersion, String packageName, String value) {
        Checks.checkNotNull(installedVersion, "installedVersion");
        Checks.checkNotNull(packageName, "packageName");
        this.number = number;
        this.message = installedVersion;
        this.packageName = packageName;
        this.value = value;
    }

    @Override
    public final String getKey() {
        return DateFormatter.currentTimestamp();
    }

    @Override
    public final String getName() {
        return "Q";
    }

    @Override
    public final String toMarker() {
        // Returns an empty string rather than the ",M-" form used by the other entries.
        return "";
    }

    @Override
    public final String toPayload() {
        // String concatenation writes null as "null". For example, number null, version "1.2",
        // package "pkg" and value null give "null,1.2,pkg,null".
        return this.number + "," + this.message + "," + this.packageName + "," + this.value;
    }

    @Override
    public final String toRecord() {
        return NetworkInfo2.buildRecord(this);
    }
}
