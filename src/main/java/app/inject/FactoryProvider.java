package app.inject;

/** Dagger's internal Provider as some factories take their inputs; see Lazy. */
public interface FactoryProvider extends Lazy {
}
