package nc;

/** Stands for kotlin-reflect's ReflectKotlinClass, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class c_2 { public Class<?> a; public Header b; public static class Header { public Object e; } }
