package app.firestore.proto;

import com.google.protobuf.h1_2;
import com.google.protobuf.j0_2;

public abstract class FieldPathMapEntry {
    // Default entry for a map from string keys to message values.
    public static final j0_2 MAP_ENTRY_DEFAULT;

    static {
        MapEntryValue valueDefaultInstance = MapEntryValue.getDefaultInstance();
        MAP_ENTRY_DEFAULT = new j0_2(h1_2.STRING, h1_2.MESSAGE, valueDefaultInstance);
    }
}
