package ic;

/** Stands for kotlin-reflect's SourceElement, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class X_2 { public static final Object a = new Object(); }
