/*
 * FieldPath's dynamicMethod creates this from the default instance; all building logic is
 * inherited.
 */
package app.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class FieldPathBuilder extends GeneratedMessageLite.Builder {
    public FieldPathBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
