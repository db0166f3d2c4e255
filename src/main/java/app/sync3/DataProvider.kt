package app.sync3

import com.solbeno.data.source.remote.models.sync.Data
import elviren.CapturedSubFormEntity

/**
 * Builds the payload of a captured subform, or null while its files are not uploaded yet.
 */
interface DataProvider {
    suspend fun buildDataByType(entity: CapturedSubFormEntity): Data?
}
