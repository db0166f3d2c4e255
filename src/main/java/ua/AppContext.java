package ua;

import dagger.internal.InstanceFactory;

/** Dagger's InstanceFactory: a provider of one fixed instance (the app's Context). */
public final class AppContext implements FactoryProvider {

    private final dagger.internal.Factory<Object> factory;

    public AppContext(Object instance) {
        this.factory = InstanceFactory.create(instance);
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
