package com.google.protobuf;

// A protobuf-lite interface under its shrunk name; nothing calls a member of it.
public interface T_2 {
}
