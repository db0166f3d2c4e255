package V3;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** Stands for kotlin-reflect's KotlinClassFinder helpers, internals that the merged app/events/ProxyConfigBlock copies, and (a) RxJava's scheduler init that app/registry/ModuleRegistry copies; only the members they call. */
public final class n0_2 {
    /** RxJava's RxJavaPlugins.initXScheduler with no hook set (the shrinker merged them): the callable's non-null result. */
    public static <T> T a(java.util.concurrent.Callable<T> callable) {
        try {
            return io.reactivex.internal.functions.ObjectHelper.requireNonNull(callable.call(), "Scheduler Callable result can't be null");
        } catch (Throwable e) {
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static Object f(Object finder, ClassId classId, Object metadataVersion) { return null; } }
