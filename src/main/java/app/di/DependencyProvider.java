package app.di;

/** Dagger's internal Provider as some factories take their inputs. */
public interface DependencyProvider extends app.inject.Provider {
}
