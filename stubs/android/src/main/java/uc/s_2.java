package uc;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** Stands for kotlin-reflect's LazyJavaPackageScope.FindClassRequest, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class s_2 { public Name a; public xc.g_2 b; }
