/*
 * Pairs a name with a data string, both unchecked and possibly null. It also holds one shared
 * ScannerHelper created when the class loads.
 */
package app.settings;

import app.scan4.ScannerHelper;

public final class InstallationIdResult {
    public static final ScannerHelper dataStore = new ScannerHelper(1, 0);
    public final String name;
    public final String data;

    public InstallationIdResult(String name, String data) {
        this.name = name;
        this.data = data;
    }
}
