package xc;

/** Stands for kotlin-reflect's JavaClass, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public interface g_2 {}
