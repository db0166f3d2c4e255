package app.persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.auth.AppUser
import app.support.ValueSupplier
import java.util.function.Consumer

/** The local store's SQLite database: transactions, queries and the per-user stores over it. */
abstract class SqlDatabase(val database: SQLiteDatabase) {
    abstract val documentCache: DocumentCache

    abstract fun indexManager(user: AppUser): Any

    abstract fun mutationStore(user: AppUser, indexManager: Any): Any

    abstract fun overlayStore(user: AppUser): Any

    /** Runs [body] in one transaction and returns its result; [action] names it for logs. */
    fun runTransaction(action: String, body: ValueSupplier): Any? {
        database.beginTransaction()
        try {
            val result = body.get()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    fun query(sql: String, vararg args: Any?): Query = Query(sql, args.map { it?.toString() }.toTypedArray())

    fun execute(sql: String, vararg args: Any?) = database.execSQL(sql, args)

    inner class Query(private val sql: String, private val args: Array<String?>) {
        fun forEach(consumer: Consumer<Cursor>) {
            database.rawQuery(sql, args).use { cursor -> while (cursor.moveToNext()) consumer.accept(cursor) }
        }
    }
}

/** Cached documents by key. */
interface DocumentCache {
    fun getAll(keys: Set<Any?>): Map<Any?, Any?>
}

/** Takes the recalculated overlay of one document. */
interface OverlaySink {
    fun saveOverlay(key: Any?, document: Any?, batches: List<app.mutation.WriteRecord>)
}
