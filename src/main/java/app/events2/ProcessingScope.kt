// DataStore's data-migration step under the names ListSuspendLambda (its initializer's copy) gives it;
// datastore-core keeps InitializerApi and DataMigrationInitializer internal, so they are reached as the
// README says for ktor's internals.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.events2

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi

typealias ProcessingScope = InitializerApi<Any?>

object AlertControllerState {
    /** Runs the store's migrations in order over [api] (DataMigrationInitializer's own run). */
    @Suppress("UNCHECKED_CAST")
    suspend fun runAll(migrations: List<Any?>, api: ProcessingScope) =
        DataMigrationInitializer.getInitializer(migrations as List<DataMigration<Any?>>).invoke(api)
}
