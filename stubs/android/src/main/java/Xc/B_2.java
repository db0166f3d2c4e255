package Xc;

/** Stands for kotlin-reflect's KotlinType, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class B_2 { public B_2 y0() { return this; } public Object o() { return null; } public Object getAnnotations() { return null; } }
