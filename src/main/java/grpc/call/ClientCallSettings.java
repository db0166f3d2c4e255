/*
 * Holds one shared SizedLock tagged "internal-stub-type", created once when the class loads; class
 * loading also fetches a logger and reads the GRPC_CLIENT_CALL_REJECT_RUNNABLE environment
 * variable.
 */
package grpc.call;

import app.parcel.SizedLock;

import java.util.logging.Logger;

import com.google.common.base.Strings;

public abstract class ClientCallSettings {
    public static final SizedLock internalStubType;

    static {
        Logger.getLogger(ClientCallSettings.class.getName());
        if (!Strings.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        internalStubType = new SizedLock(29, "internal-stub-type", null);
    }
}
