// firebase-sessions keeps SessionEvent internal; the publisher takes the library's own.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.settings

import com.google.firebase.sessions.SessionEvent

/** Stands for firebase-sessions' EventGDTLoggerInterface (its log, as publish) that SessionEventPublisher implements. */
interface EventPublisher {
    fun publish(sessionEvent: SessionEvent)
}
