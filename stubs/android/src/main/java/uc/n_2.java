package uc;

/** Stands for kotlin-reflect's lambda giving the member names of a scope, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class n_2 { public n_2(o_2 scope, int kind) {} }
