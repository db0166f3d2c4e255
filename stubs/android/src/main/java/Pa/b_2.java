package Pa;

/** Stands for ktor's status constants, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class b_2 { public static final Object e = new Object(); }
