package app.chat.user

import app.catalog.dao.DaoTask
import app.chat.database.ChatDatabase
import app.chat.entity.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The chat's user step whose suspended state is app.chat.database.DaoContinuation. */
object UserOperations {
    /** Stores [user] in the chat database's User table, in one transaction (the chat DAO task kind 1). */
    @JvmStatic
    suspend fun processUser(database: ChatDatabase?, user: UserEntity?) {
        if (database == null || user == null) return
        withContext(Dispatchers.IO) { DaoTask(1, database, user).call() }
    }
}
