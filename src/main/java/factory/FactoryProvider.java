package factory;

/** Dagger's internal Provider as some factories take their inputs; see inject.Lazy. */
public interface FactoryProvider extends inject.Lazy {
}
