package Hb;

/** Stands for ktor's collection helpers, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class r_2 { public static void z(java.util.Collection<Object> from, java.util.Collection<Object> to) { to.addAll(from); } }
