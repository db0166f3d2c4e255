/*
 * Top-level functions that forward to the repository's summary and count lookups.
 */
package app.activity2

import app.activity.ActivityRepository

suspend fun fetchSummary(repository: ActivityRepository) =
    repository.fetchSummary()

suspend fun fetchRecord(repository: ActivityRepository) =
    repository.fetchCount()
