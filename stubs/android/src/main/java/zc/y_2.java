package zc;

/** Stands for kotlin-reflect's KotlinClassFinder.Result.KotlinClass, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class y_2 { public final Object a; public y_2(Object kotlinClass) { a = kotlinClass; } }
