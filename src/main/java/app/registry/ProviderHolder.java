/*
 * Keeps one RxJava SingleScheduler, created once when this class initializes.
 */
package app.registry;

import io.reactivex.internal.schedulers.SingleScheduler;

public abstract class ProviderHolder {

    public static final SingleScheduler INSTANCE = new SingleScheduler();
}
