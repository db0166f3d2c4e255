/*
 * Loads activities with status -1 whose assignedDate lies between a baseline timestamp and the end
 * of that same day, keeping one row per `group`. Cursor columns are copied by hand into
 * ActivityEntity values. The cursor is closed before each entity is joined with its tags and a
 * group-count flag and passed to EntityConverters.toTaggedRecord.
 */
package app.activity.data

import V0.H_2
import app.activity.store.ActivityEntity
import app.mapper.EntityConverters
import app.scan4.ScannerHelper
import com.bumptech.glide.d_2
import java.time.LocalDateTime
import java.time.LocalTime

class DayActivitiesLoader(private val workers: FormRepository, private val baselines: LocalDateTime) {

    public suspend fun load(): List<Any> {
        val dao = workers.activityDao
        // Same date with the time set to LocalTime.MAX: a baseline at 08:30 gives the range 08:30
        // to 23:59:59.999999999, so earlier times that day are excluded.
        val end: LocalDateTime = baselines.with(LocalTime.MAX)
        // With SELECT * and GROUP BY `group`, each distinct group value yields a single row, not
        // every matching activity.
        val q = H_2.o(2, "SELECT * FROM Activity WHERE activityStatus = -1 AND assignedDate >= ? AND assignedDate <= ? GROUP by `group`")
        // Positions 1 and 2 match the two ? placeholders in order, and the bounds are compared
        // with assignedDate as formatDateTime strings.
        q.v(1, ScannerHelper.formatDateTime(baselines))
        q.v(2, ScannerHelper.formatDateTime(end))

        dao.database.b()
        val cur = n2.a.t(dao.database, q)

        val rows: List<ActivityEntity> = try {
            // Indexes are resolved once by column name, so the loop does not depend on the column
            // order of SELECT *.
            val idIndex: Int = d_2.i(cur, "id")
            val assignedDateIndex: Int = d_2.i(cur, "assignedDate")
            val groupIndex: Int = d_2.i(cur, "group")
            val longitudeIndex: Int = d_2.i(cur, "longitude")
            val latitudeIndex: Int = d_2.i(cur, "latitude")
            val creationDateIndex: Int = d_2.i(cur, "creationDate")
            val orderIndex: Int = d_2.i(cur, "order")
            val activityStatusIndex: Int = d_2.i(cur, "activityStatus")
            val platformActivityStatusIndex: Int = d_2.i(cur, "platformActivityStatus")
            val addressIndex: Int = d_2.i(cur, "address")
            val internalIdIndex: Int = d_2.i(cur, "internalId")
            val descriptionIndex: Int = d_2.i(cur, "description")
            val nameIndex: Int = d_2.i(cur, "name")
            val buffer = ArrayList<ActivityEntity>(cur.count)
            while (cur.moveToNext()) {
                val id: Long = cur.getLong(idIndex)
                val assignedDate = ScannerHelper.parseDateTime(cur.getString(assignedDateIndex))
                val group: Long = cur.getLong(groupIndex)
                val longitude: Double = cur.getDouble(longitudeIndex)
                val latitude: Double = cur.getDouble(latitudeIndex)
                val creationDate = ScannerHelper.parseDateTime(cur.getString(creationDateIndex))
                val order: Long = cur.getLong(orderIndex)
                val activityStatus: Int = cur.getInt(activityStatusIndex)
                val platformActivityStatus: Int = cur.getInt(platformActivityStatusIndex)
                val address = cur.getString(addressIndex)
                val internalId = cur.getString(internalIdIndex)
                val description = cur.getString(descriptionIndex)
                val name = cur.getString(nameIndex)
                buffer.add(ActivityEntity(id, assignedDate, group, longitude, latitude, creationDate, order, activityStatus, platformActivityStatus, address, internalId, description, name))
            }
            buffer
        } finally {
            cur.close()
            q.p()
        }

        // Each row costs two more DAO calls: a null tag record becomes an empty list, and the flag
        // is true only when countActiveActivities for the row's group returns more than 1.
        return rows.map { row ->
            val tags = dao.getActivityTags(row.id)?.tags ?: emptyList()
            val activeCount: Int = dao.countActiveActivities(row.group)

            EntityConverters.toTaggedRecord(activeCount > 1, tags, row)
        }
    }
}
