/*
 * Keeps one RxJava ComputationScheduler, created once when this class initializes.
 */
package app.registry;

import io.reactivex.internal.schedulers.ComputationScheduler;

public abstract class AdapterHolder {

    public static final ComputationScheduler INSTANCE = new ComputationScheduler();
}
