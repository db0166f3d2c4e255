/*
 * Reports whether an int maps to a Delegate value, treating a null from Delegate.forNumber as
 * unknown.
 */
package app.proto;

import com.google.protobuf.U_2;

public final class ProtoEnumVerifier implements U_2 {
    public ProtoEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Delegate.forNumber(number) != null;
    }

    public static final ProtoEnumVerifier INSTANCE = new ProtoEnumVerifier();
}
