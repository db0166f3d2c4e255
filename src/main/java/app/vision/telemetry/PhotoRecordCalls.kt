package app.vision.telemetry

import app.data.PhotoDao

/**
 * The Photo row of a failed transfer gets the error details.
 */
object PhotoRecordCalls {
    suspend fun write(dao: PhotoDao, transferId: String, details: String) {
        ErrorReporter.recordFailure(dao, transferId, details)
    }
}
