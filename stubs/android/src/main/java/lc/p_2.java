package lc;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** Stands for kotlin-reflect's FunctionDescriptor, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class p_2 { public Name getName() { return null; } }
