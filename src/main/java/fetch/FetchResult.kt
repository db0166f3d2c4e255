package fetch

/** A response whose body has been read into [bytes]. */
class FetchResult(val url: String, val status: Int, val session: FetchRequest.Session, val bytes: ByteArray)
