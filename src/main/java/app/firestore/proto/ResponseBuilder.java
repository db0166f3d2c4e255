/*
 * Builder for a protobuf lite message; all building logic is inherited unchanged.
 */
package app.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ResponseBuilder extends GeneratedMessageLite.Builder {
    public ResponseBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
