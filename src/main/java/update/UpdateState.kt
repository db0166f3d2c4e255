package update

/** Where the update screen stands: CURRENT once the offered version needs no install. */
enum class UpdateState { CURRENT }
