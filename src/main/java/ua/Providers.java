package ua;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Dagger's DoubleCheck.provider: the factory is called once and its value kept. */
public final class Providers {

    private Providers() {
    }

    public static FactoryProvider provide(Provider<?> factory) {
        Provider<?> cached = DoubleCheck.provider(factory);
        return cached::get;
    }
}
