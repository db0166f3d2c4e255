package uc;

/** Stands for kotlin-reflect's KotlinClassLookupResult.NotFound, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class v_2 extends x2.x4_2 { public static final v_2 a = new v_2(); }
