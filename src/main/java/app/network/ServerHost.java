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

    /**
     * Java system property naming one server (e.g. http://127.0.0.1:8765/) that takes the place of
     * every host, the socket URL and the S3 endpoint; when it is unset the hosts above are used.
     */
    public static final String SERVER_PROPERTY = "program.server";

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

    /**
     * https://{host}/, and for SOCKET its wss URL; under program.server that server, and for
     * SOCKET ws(s)://{server}/socket.
     */
    public final String getUrl() {
        String server = server();
        if (this == SOCKET) {
            return server == null ? this.host : "ws" + server.substring(4) + "socket";
        }
        return server == null ? "https://" + this.host + "/" : server;
    }

    /**
     * The S3 endpoint (path-style buckets) under program.server, else null: the AWS endpoint of
     * the configured region.
     */
    public static String getS3Endpoint() {
        return server();
    }

    // Read on every call, so a run or test may set the property after this class is loaded.
    private static String server() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return null;
        }
        server = server.trim();
        return server.endsWith("/") ? server : server + "/";
    }
}
