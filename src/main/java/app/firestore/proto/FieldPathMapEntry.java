package app.firestore.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class FieldPathMapEntry {
    // Default entry for a map from string keys to message values.
    public static final MapEntryLite MAP_ENTRY_DEFAULT;

    static {
        MapEntryValue valueDefaultInstance = MapEntryValue.getDefaultInstance();
        MAP_ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, valueDefaultInstance);
    }
}
