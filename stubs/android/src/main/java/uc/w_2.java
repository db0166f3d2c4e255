package uc;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** Stands for kotlin-reflect's LazyJavaPackageScope, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class w_2 {
    public Package o;
    public A.l_2 b;
    public static Object v(w_2 scope) { return null; }
    /** The package fragment: M is its fq-name. */
    public static class Package { public FqName M; }
}
