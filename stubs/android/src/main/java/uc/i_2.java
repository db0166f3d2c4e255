package uc;

/** Stands for kotlin-reflect's LazyJavaClassDescriptor, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class i_2 implements ic.g_2 { public i_2(A.l_2 context, Object owner, xc.g_2 javaClass, Object outer) {} }
