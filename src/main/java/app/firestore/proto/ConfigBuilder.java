/*
 * Builder for a protobuf lite message; all building logic is inherited unchanged.
 */
package app.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder extends GeneratedMessageLite.Builder {
    public ConfigBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
