package com.google.protobuf;

/** Stands for protobuf-lite's GeneratedMessageLite as app.proto.SchemaMessageInfo names the messages it builds for; no member is called. */
public interface M_2 {}
