package app.back

/**
 * Stands for androidx.activity's OnBackPressedDispatcher as the app.back lambdas call it: its callback deque,
 * in-progress callback and updateEnabledCallbacks are private in the library.
 */
abstract class BackDispatcher {
    abstract val callbacks: ArrayDeque<Entry>
    abstract var enabledCallback: Entry?
    abstract fun onBackPressed()
    abstract fun updateEnabledCallbacks()

    /** Stands for OnBackPressedCallback (isEnabled). */
    interface Entry {
        val enabled: Boolean
    }
}
