package com.google.protobuf;

/** Stands for protobuf-lite's GeneratedMessageLite.Builder, which app.proto.SchemaMessageInfo extends; only its constructor. */
public abstract class J_2 { protected J_2(M_2 defaultInstance) {} }
