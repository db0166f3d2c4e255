package errors

enum class ErrorType { NETWORK, ROOM_DB, UNKNOWN }

/** A failed sync: its kind and message. */
class SyncError(val errorType: ErrorType?, val message: String?)
