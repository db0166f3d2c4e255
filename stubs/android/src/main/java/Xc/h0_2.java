package Xc;

/** Stands for kotlin-reflect's TypeProjection, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class h0_2 {}
