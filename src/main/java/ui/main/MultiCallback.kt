package ui.main

/**
 * Stands for the install lambda of ktor's HttpClientConfig.install (kind picks the lambda, target is the plugin)
 * that app.setup.ConfigRegistry registers per plugin; the app never runs it.
 */
class MultiCallback(val kind: Int, val target: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
