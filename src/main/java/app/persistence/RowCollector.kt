package app.persistence

import android.database.Cursor
import java.util.function.Consumer

/**
 * Reads query rows: kind 3 marks target[0] when a data_migrations row is BUILD_OVERLAYS, kind 4
 * adds each row's first column to the target set.
 */
class RowCollector(val kind: Int, val target: Any) : Consumer<Cursor> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(cursor: Cursor) {
        when (kind) {
            3 -> if (cursor.getString(0) == "BUILD_OVERLAYS") (target as Array<Boolean>)[0] = true
            else -> (target as MutableSet<String>).add(cursor.getString(0))
        }
    }
}
