package uc;

/** Stands for kotlin-reflect's KotlinClassLookupResult.SyntheticClass, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class u_2 extends x2.x4_2 { public static final u_2 a = new u_2(); }
