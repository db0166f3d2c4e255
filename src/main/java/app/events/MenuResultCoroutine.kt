package app.events

import kotlinx.coroutines.CoroutineScope
import menu.data.MenuData

/** After the menu closes: asks to confirm the upload of the capture the menu was opened for. */
class MenuResultCoroutine(private val fragment: PendingFormsFragment, private val extras: MenuData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.runWhenReady(FormBindAction(extras.captureId, fragment))
    }
}
