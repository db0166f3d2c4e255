package inject;

/** Dagger's internal Provider as the singleton holders name it. */
public interface InstanceProvider extends dagger.internal.Provider<Object> {
}
