package V3;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** Stands for kotlin-reflect's KotlinClassFinder helpers, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class n0_2 { public static Object f(Object finder, ClassId classId, Object metadataVersion) { return null; } }
