package ic;

/** Stands for kotlin-reflect's ClassDescriptor, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public interface g_2 extends j_2 {}
