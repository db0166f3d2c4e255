package yc;

/** Stands for kotlin-reflect's JavaTypeQualifiers, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class c_2 { public static final c_2 e = new c_2(); }
