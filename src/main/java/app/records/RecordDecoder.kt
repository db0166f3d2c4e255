package app.records

import app.recorddata.DecodedRecord

/** Stands for a library record decoder that the decoding branch of app.sync.TaskRunner calls. */
interface RecordDecoder {
    fun decode(index: Int, bytes: ByteArray): DecodedRecord
}
