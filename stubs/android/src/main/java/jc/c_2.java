package jc;

/** Stands for kotlin-reflect's AnnotationDescriptor, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public interface c_2 {}
