package oc;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** Stands for kotlin-reflect's ReflectClassUtil, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class d_2 { public static ClassId a(Object klass) { return null; } }
