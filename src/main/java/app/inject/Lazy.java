package app.inject;

/** Dagger's internal Provider as some factories name their inputs. */
public interface Lazy extends dagger.internal.Provider<Object> {
}
