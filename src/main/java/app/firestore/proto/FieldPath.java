/*
 * Protobuf lite message with one string field, number 2, that defaults to empty. The static block
 * creates and registers the shared default instance, which newBuilder and dynamicMethod both build
 * from. The library calls dynamicMethod with an operation code to get new instances, builders,
 * schema info, the default instance or a parser. The field is written through the static
 * setFieldPath and read through getFieldPath.
 */
package app.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class FieldPath extends GeneratedMessageLite {
    public static final int FIELD_PATH_FIELD_NUMBER = 2;
    private static final FieldPath DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String fieldPath_;

    static {
        FieldPath defaultInstance = new FieldPath();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FieldPath.class, defaultInstance);
    }

    public FieldPath() {
        super();
        this.fieldPath_ = "";
    }

    public static void setFieldPath(FieldPath message, String fieldPath) {
        // Calling getClass on each argument throws NullPointerException on null, so neither the
        // message nor the value may be null.
        message.getClass();
        fieldPath.getClass();
        message.fieldPath_ = fieldPath;
    }

    public static FieldPath defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FieldPathBuilder newBuilder() {
        // The cast holds because dynamicMethod answers NEW_BUILDER with a FieldPathBuilder.
        return (FieldPathBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke inst, Object arg0, Object arg1) {
        switch (inst) {
            case NEW_MUTABLE_INSTANCE:
                return new FieldPath();
            case NEW_BUILDER:
                return new FieldPathBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Message info names the single backing field so the library can encode and parse
                // it.
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"fieldPath_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily created once, with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FieldPath.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message has no required fields to check, so it always reports itself as
                // initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getFieldPath() {
        return this.fieldPath_;
    }
}
