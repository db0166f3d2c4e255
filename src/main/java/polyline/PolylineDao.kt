package polyline

import profile.ProfileEntity

/** The PollingProfile table; app.db.DatabaseHolder implements it. */
interface PolylineDao {

    suspend fun getById(id: String): ProfileEntity?

    suspend fun insert(profile: ProfileEntity)
}
