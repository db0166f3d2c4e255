package app.firestore.proto;

import com.google.protobuf.M_2;

/**
 * Stand-in for Firestore's BloomFilter message (the unchanged names of an existence filter),
 * which this build does not include. DatabaseHolder kind 10 prints it; app.proto.SchemaMessageInfo takes its default instance.
 */
public final class UnchangedNameSet implements M_2 {
    private static final UnchangedNameSet DEFAULT_INSTANCE = new UnchangedNameSet();

    public static UnchangedNameSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
