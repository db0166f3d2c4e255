package uc;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** Stands for kotlin-reflect's LazyJavaClassMemberScope, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class o_2 {
    public Lazy r, s, t;
    public Object n;
    /** A memoized value of the scope. */
    public interface Lazy { Object invoke(); }
    public static java.util.List<Object> v(o_2 scope, Name name) { return new java.util.ArrayList<>(); }
    public static java.util.List<Object> w(o_2 scope, Name name) { return new java.util.ArrayList<>(); }
}
