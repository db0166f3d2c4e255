package factory;

/** Dagger's internal Factory as some factories name it; it is also an inject.Lazy. */
public interface Factory extends dagger.internal.Factory<Object>, inject.Lazy {
}
