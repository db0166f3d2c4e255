package Vc;

/** Stands for kotlin-reflect's DeserializedAnnotations, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class a { public a(Object storageManager, Object compute) {} }
