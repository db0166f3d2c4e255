package nc;

/** Stands for kotlin-reflect's SourceElementFactory, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class f_2 { public Object b(Object element) { return null; } }
