package fc;

/** Stands for kotlin-reflect's DescriptorUtils (annotation class lookup), internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class k_2 { public static Object r(Object classifier) { return null; } }
