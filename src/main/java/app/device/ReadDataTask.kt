/*
 * Builds a ReadDataCallable from the DAO, verbose flag and tag, then passes it with the DAO's
 * database to c_2.n and returns that call's result.
 */
package app.device

import app.db.PermissionDaoImpl
import app.db.ReadDataCallable

class ReadDataTask(
    private val owner: DeviceRepository,
    private val verbose: Boolean,
    private val tag: String,
) {
    suspend operator fun invoke(): Any? {
        val dao = owner.database as PermissionDaoImpl
        return com.bumptech.glide.c_2
            .n(
                dao.database,
                ReadDataCallable(dao, verbose, tag),
            )
    }
}
