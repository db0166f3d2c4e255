package app.recorddata

/** Stands for a library's decoded record (header key) that the decoding branch of app.sync.TaskRunner stores. */
class DecodedRecord(val header: Header) {
    class Header(val key: Any?)
}
