package app.firestore.proto;

import com.google.protobuf.Internal;

// Accepts only numbers that map to a known Type constant.
public final class TypeEnumVerifier implements Internal.EnumVerifier {
    public static final TypeEnumVerifier INSTANCE = new TypeEnumVerifier();

    @Override
    public final boolean isInRange(int number) {
        return Type.forNumber(number) != null;
    }
}
