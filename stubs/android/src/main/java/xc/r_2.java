package xc;

/** Stands for kotlin-reflect's KotlinClassFinder.Result kinds, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public enum r_2 { BINARY }
