package app.inject;

/** Dagger's internal Provider as some factories name their inputs. */
public interface Provider extends dagger.internal.Provider<Object> {
}
