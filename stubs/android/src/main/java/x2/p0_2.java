package x2;

/** Stands for kotlin-reflect's ReflectJavaClassFinder / lazy-annotation helpers, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class p0_2 {
    public static Class<?> w(ClassLoader loader, String name) { try { return Class.forName(name, false, loader); } catch (ClassNotFoundException e) { return null; } }
    public static Object q(Object context, Object owner) { return null; }
}
