package uc;

/** Stands for kotlin-reflect's KotlinClassLookupResult.Found, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class t_2 extends x2.x4_2 { public final Object a; public t_2(Object descriptor) { a = descriptor; } }
