package app.keys

/** The Dagger module of the first commit's Java graph that the app/di/factory syncer, form and service factories take; it has no members. */
class KeyHolder
