package com.google.protobuf;

/** protobuf-lite's Internal.EnumVerifier under its shrunk name: a is isInRange. */
public interface U_2 extends Internal.EnumVerifier {
    boolean a(int number);

    @Override
    default boolean isInRange(int number) {
        return a(number);
    }
}
