package uc;

/** Stands for kotlin-reflect's LazyJavaAnnotationDescriptor, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class f_2 implements jc.c_2 { public boolean g; }
