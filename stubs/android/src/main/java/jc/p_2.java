package jc;

/** Stands for kotlin-reflect's KotlinTarget, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public enum p_2 { TYPE }
