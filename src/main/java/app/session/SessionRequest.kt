package app.session

/** Stands for the Crashlytics session request app.crash.SessionRepository takes. */
interface SessionRequest
