package coroutine2

import androidx.room.withTransaction
import com.solbeno.data.source.local.db.AppDataBase

/**
 * The database as the repositories hold it: the Room database itself, and its transactions for
 * suspending blocks. Each of the three runs the block in one transaction, which commits when the
 * block returns and rolls back when it throws.
 */
class AppDatabase(val roomDatabase: AppDataBase) {

    suspend fun <R> withTransaction(block: suspend () -> R): R =
        roomDatabase.withTransaction(suspendBlock(block))

    suspend fun <R> executeInTransaction(block: suspend () -> R): R = withTransaction(block)

    suspend fun <R> runInTransaction(block: suspend () -> R): R = withTransaction(block)
}
