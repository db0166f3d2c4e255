package yc;

/** Stands for kotlin-reflect's indexed JavaTypeQualifiers, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class q_2 { public Object a; }
