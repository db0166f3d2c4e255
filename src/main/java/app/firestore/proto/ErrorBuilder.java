/*
 * Builder for a protobuf lite message; all building logic is inherited unchanged.
 */
package app.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ErrorBuilder extends GeneratedMessageLite.Builder {
    public ErrorBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
