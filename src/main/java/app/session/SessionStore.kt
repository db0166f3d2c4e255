package app.session

/** Stands for the firebase-sessions subscriber store (internal to the library) whose suspend step MutexContinuation resumes. */
abstract class SessionStore {
    abstract suspend fun continueSession(): Any?
}
