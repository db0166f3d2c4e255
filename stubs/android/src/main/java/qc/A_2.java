package qc;

/** Stands for kotlin-reflect's JavaTypeQualifiersByElementType, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class A_2 {}
