package Vc;

/** Stands for kotlin-reflect's DeserializedClassDescriptor, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class i_2 { public Context h0; public static class Context { public Object g() { return null; } } }
