package yb;

/** Stands for the RxJava schedulers' preload value (a static int under a shrunk name) that app.registry.ModuleRegistry reads. */
public final class s_2 {
    public static int a;
}
