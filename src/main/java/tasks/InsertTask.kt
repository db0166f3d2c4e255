package tasks

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.data.BasicDao
import app.data.MultiPhotoDao
import app.data.PhotoDao
import app.data.PoiDao
import app.data.SignatureDao
import java.util.concurrent.Callable

/**
 * Deletes the rows a field store keeps for one captured sub-form (captureId at 1, subFormId at 2)
 * in one transaction and gives how many went; kind picks the store: 1 Basic, 4 MultiPhoto, 5 Photo,
 * 6 Poi, 7 Signature.
 */
class InsertTask(private val kind: Int, private val subFormId: Long, private val dao: Any, private val captureId: String) :
    Callable<Int> {

    override fun call(): Int {
        val database: RoomDatabase
        val shared: SharedSQLiteStatement?
        when (kind) {
            1 -> { database = (dao as BasicDao).database; shared = null }
            4 -> { database = (dao as MultiPhotoDao).database; shared = dao.deleteStatement }
            5 -> { database = (dao as PhotoDao).database; shared = dao.deleteStatement }
            6 -> { database = (dao as PoiDao).database; shared = null }
            else -> { database = (dao as SignatureDao).database; shared = dao.deleteStatement }
        }
        val statement = shared?.acquire() ?: database.compileStatement(
            if (kind == 1) "DELETE FROM Basic WHERE captureId = ? AND subFormId = ?"
            else "DELETE FROM Poi WHERE captureId = ? AND subFormId = ?"
        )
        statement.bindString(1, captureId)
        statement.bindLong(2, subFormId)
        try {
            database.beginTransaction()
            try {
                val count = statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                return count
            } finally {
                database.endTransaction()
            }
        } finally {
            shared?.release(statement)
        }
    }
}
