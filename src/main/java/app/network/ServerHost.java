package app.network;

import app.vision.telemetry.P0_2;
import kotlin.enums.EnumEntries;

/**
 * Every value except SOCKET holds a bare host; SOCKET already includes a scheme.
 */
public enum ServerHost {
    SYNC_FORMS("forms-sync.example"),
    EVIDENCE("evidence.example"),
    SERVICES("services.example"),
    REPORTS("reports.example"),
    SOCKET("wss://proxy.example"),
    COMMANDS("commands.example");
    
    /**
     * Built once from values() in declaration order.
     */
    private static final EnumEntries entries = P0_2.t(values());
    private final String host;

    private ServerHost(String str) {
        this.host = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getHost() {
        return this.host;
    }
}
