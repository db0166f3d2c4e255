package oc;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** Stands for kotlin-reflect's ReflectJavaClass, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class q_2 implements xc.g_2 { public final Class<?> a; public q_2(Class<?> klass) { a = klass; } public FqName b() { return new FqName(a.getName()); } }
