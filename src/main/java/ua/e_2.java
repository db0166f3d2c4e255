package ua;

/** Dagger's adapter from a javax.inject.Provider to its internal Provider. */
public final class e_2<T> implements dagger.internal.Provider<T> {

    private final javax.inject.Provider<T> provider;

    public e_2(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        return provider.get();
    }
}
