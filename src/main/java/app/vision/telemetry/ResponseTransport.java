/*
 * Abstract type pairing createCall, which builds a Call from a CallSource, with a getBody
 * accessor.
 */
package app.vision.telemetry;

import transport.Call;
import transport.CallSource;

public abstract class ResponseTransport {
    public abstract Call createCall(CallSource dataSource);

    public abstract Object getBody();
}
