package fetch

import java.nio.channels.ReadableByteChannel

/** A fetched response still to be read: its url, status and the session whose channel holds the body. */
class FetchRequest(val url: String, private val status: Int, private val session: Session) {

    interface Session {
        fun channel(): ReadableByteChannel
    }

    fun status(): Int = status

    fun session(): Session = session
}
