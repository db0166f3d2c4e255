package handlers

/** A screen that may take Back itself; its name is the one reported for analytics. */
interface BackPressHandler {
    val viewName: String

    fun isBackPressHandled(): Boolean
}
