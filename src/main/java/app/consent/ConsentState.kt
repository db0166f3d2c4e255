package app.consent

/**
 * A consent state the app never creates: where code casts a value to it, only null passes
 * (see Utils2.requireNull2).
 */
class ConsentState private constructor()
