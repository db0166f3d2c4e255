package x2;

/** Stands for kotlin-reflect's KotlinClassLookupResult, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class x4_2 {}
