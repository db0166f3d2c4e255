/*
 * Keeps one RxJava IoScheduler, created once when this class initializes.
 */
package app.registry;

import io.reactivex.internal.schedulers.IoScheduler;

public abstract class ConverterHolder {

    public static final IoScheduler INSTANCE = new IoScheduler();
}
