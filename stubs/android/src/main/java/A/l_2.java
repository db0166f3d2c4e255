package A;

/** Stands for kotlin-reflect's LazyJavaResolverContext, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class l_2 { public Object s; public Object k() { return null; } }
