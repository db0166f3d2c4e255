package com.google.protobuf;

/** Stands for a shrinker-merged protobuf-lite class whose w() gives a well-known message's default instance (app.proto.SchemaMessageInfo kind 12); only that member. */
public final class f_2 { public static M_2 w() { return null; } }
