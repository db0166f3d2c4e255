package t4;

/** Stands for kotlin-reflect's ReflectKotlinClass.Factory, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class d_2 { public static Object B(Class<?> klass) { return null; } }
