package Nc;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** Stands for kotlin-reflect's DescriptorUtils, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class d_2 { public static ClassId f(Object descriptor) { return null; } }
