package app.auth

/** The user whose queued writes and overlays a store belongs to. */
data class AppUser(val uid: String?)
