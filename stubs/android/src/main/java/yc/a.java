package yc;

/** Stands for kotlin-reflect's TypeAndDefaultQualifiers, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class a { public final Object a, b, c; public a(Object type, Object qualifiers, Object typeParameter) { a = type; b = qualifiers; c = typeParameter; } }
