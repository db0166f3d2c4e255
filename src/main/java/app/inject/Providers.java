package app.inject;

import dagger.internal.DoubleCheck;

/** Dagger's DoubleCheck.provider: the factory is called once and its value kept. */
public final class Providers {

    private Providers() {
    }

    public static FactoryProvider cached(dagger.internal.Provider<?> factory) {
        dagger.internal.Provider<?> cached = DoubleCheck.provider(factory);
        return cached::get;
    }
}
