package app.firestore.proto;

import com.google.protobuf.Internal;

// Accepts only numbers that map to a known Status constant.
public final class StatusEnumVerifier implements Internal.EnumVerifier {
    public static final StatusEnumVerifier INSTANCE = new StatusEnumVerifier();

    @Override
    public final boolean isInRange(int number) {
        return Status.forNumber(number) != null;
    }
}
