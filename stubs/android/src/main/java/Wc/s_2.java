package Wc;

/** Stands for kotlin-reflect's NotNullLazyValue, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class s_2 {}
