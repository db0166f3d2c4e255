/*
 * Keeps one RxJava NewThreadScheduler, created once when this class initializes.
 */
package app.registry;

import io.reactivex.internal.schedulers.NewThreadScheduler;

public abstract class FactoryHolder {

    public static final NewThreadScheduler INSTANCE = new NewThreadScheduler();
}
