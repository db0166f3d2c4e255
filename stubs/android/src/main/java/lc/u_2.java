package lc;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** Stands for kotlin-reflect's EnumEntrySyntheticClassDescriptor, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class u_2 { public static ic.g_2 w0(Object storageManager, Object owner, Name name, Object memberNames, Object annotations, Object source) { return null; } }
