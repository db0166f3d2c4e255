package ua;

/**
 * A provider the component hands from one factory to the next. The factories take it under
 * several names, so it is each of them.
 */
public interface FactoryProvider extends d_2, app.inject.FactoryProvider,
        app.di.DependencyProvider, factory.FactoryProvider {
}
