package app.di.factory

import app.inject.FactoryProvider
import app.inject.Providers
import app.scan4.ScannerHelper

/**
 * The graph's step the shrinker merged into app.util.Utils2, kept beside the module it builds so
 * that the shared helpers do not wait on every DAO.
 */
object Utils2 {

    @JvmStatic
    fun wrapLazy(
        scanner: ScannerHelper,
        provider: FactoryProvider,
        i: Int
    ): FactoryProvider {
        // Each call wraps a new module, so the caching covers only the returned provider.
        return Providers.cached(DaoProviderModule(scanner, provider, i))
    }
}
