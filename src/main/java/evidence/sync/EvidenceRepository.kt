package evidence.sync

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import app.adapter2.DateFormatter
import evidence.photo.CalneVex
import photodb.PhotoDao
import calnevex.CalneVexUi
import textutil.TextFormatter
import java.time.LocalDateTime
import java.util.Locale
import java.util.UUID

/**
 *
 * Repository layer for Photo Evidence.
 *
 * This class is responsible for:
 * - Loading evidence records from the Room database
 * - Mapping database entities to UI models
 * - Sorting evidence based on upload status priority
 * - Creating new evidence records in local storage
 */

class EvidenceRepository(
    val dao: PhotoDao
) {

    /**
     *
     * Placeholder item inserted into UI lists.
     *
     * It separates the uploads that are not COMPLETED
     * from the COMPLETED ones.
     */

    // CalneVexUi(id, username, date, progressText, retryCount, status, viewType)
    val placeholder = CalneVexUi(
        "00000000-0000-0000-0000-000000000000",
        "",
        "",
        "",
        1000,
        "",
        0
    )

    /**
     *
     * Loads all evidence items from local database and converts them into UI models.
     *
     * @return List of [CalneVexUi] items, unfinished uploads first.
     */

    suspend fun loadEvidenceItems(day: java.time.LocalDate? = null): List<CalneVexUi> {

        // Rows come back in whatever order the DAO returns; only the split below changes it, and
        // order within each group is kept.
        val databaseEvidenceList = dao.showAllEvidence().filter { day == null || it.createAt.toLocalDate() == day }

        // 1. Map entity → UI model
        val mappedList = databaseEvidenceList.map { item ->

            // Build progress text (x of y)
            val progress =
                "${TextFormatter.formatSize(item.currentBytes)} of ${TextFormatter.formatSize(item.totalBytes)}"

            // Format date for UI display
            val date =
                DateFormatter.formatDate(item.createAt)

            // Progress display logic (handles COMPLETED state explicitly)
            val progressText =
                if (item.status == TransferState.COMPLETED.name) {
                    // A finished upload shows only the total size, e.g. "2 MB" rather than "2 MB
                    // of 2 MB".
                    TextFormatter.formatSize(item.totalBytes)
                } else {
                    progress
                }

            CalneVexUi(
                item.photoId,
                item.observation,
                date,
                progressText,
                item.completed,
                item.status,
                1
            )
        }

        /**
         *
         * Split items into two groups:
         *
         * - PENDING / ACTIVE states first (upload in progress)
         * - COMPLETED uploads after them
         */

        val firstGroup = mappedList.filter {
            // This group holds every status other than COMPLETED, including the "UNKNOWN" set by
            // createEvidence.
            it.status != "COMPLETED".uppercase(Locale.ROOT)
        }

        val secondGroup = mappedList.filter {
            // Matching is exact and case-sensitive, so a stored "completed" in lower case would
            // land in the first group.
            it.status == "COMPLETED".uppercase(Locale.ROOT)
        }

        /**
         *
         * Build final ordered list:
         *
         * ACTIVE / PENDING ITEMS
         * + placeholder
         * + COMPLETED ITEMS
         */

        val finalList = mutableListOf<CalneVexUi>()

        finalList.addAll(firstGroup)

        // Add divider only if needed
        if (firstGroup.isNotEmpty() && placeholder !in finalList) {
            // The divider is added only when unfinished items exist; a list of only completed
            // uploads has none. The membership check cannot match here, because finalList holds
            // only mapped rows at this point.
            finalList.add(placeholder)
        }

        finalList.addAll(secondGroup)

        return finalList
    }

    /**
     *
     * Creates a new evidence entry in the local database.
     *
     * @return generated [CalneVex.id], or an empty string if the insert failed
     */

    suspend fun createEvidence(imageUri:String, userName:String, latitude:Double, longitude:Double): String
    {
        // A fresh random UUID per call, so the same image captured twice gives two separate
        // records.
        val evidenceId = UUID.randomUUID().toString()

        // CalneVex(id, uri, username, latitude, longitude, date, uploadKey, uploadUrl, progress,
        // photoSize, retryCount, errorMessage, status)
        val evidence = CalneVex(
        evidenceId,
        imageUri,
        userName,
        latitude,
        longitude,
        LocalDateTime.now(),
        "",
        "",
        0,
        0,
        0,
        "",
        "unknown".uppercase()
        )

        // Room returns the new row id, or -1 when the insert was ignored; zero or less is treated
        // as failure.
        val result = dao.insertEvidenceRoom(evidence)

        // Callers get an empty string on failure and must check for it before using the id.
        return if (result <= 0L) "" else evidenceId
    }
}
