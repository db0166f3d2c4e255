/*
 * Loads the polling profile for a fixed id and maps it to Profile; a missing row gives null.
 */
package app.device

import app.db.DatabaseHolder
import app.device2.Profile

class PollingProfileLoader(
    private val source: DatabaseHolder,
    private val profileId: String
) {
    suspend fun load(): Profile? {
        val profile = source.getById(profileId) ?: return null

        return Profile(profile.id, profile.config)
    }
}
