package fc;

/** Stands for kotlin-reflect's JvmAnnotationNames, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class p_2 { public static final Object t = new Object(); }
