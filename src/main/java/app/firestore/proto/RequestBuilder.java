/*
 * Builder for a protobuf lite message; all building logic is inherited unchanged.
 */
package app.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class RequestBuilder extends GeneratedMessageLite.Builder {
    public RequestBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
