/*
 * Waits on the menu dialog through ViewUtils.awaitDialog, then hands the fragment and extras to
 * MenuResultCoroutine. It is launched on the IO dispatcher, so the wait itself runs off the main
 * thread.
 */
package app.events

import menu.data.MenuData
import app.ui.forms.FormDetailFragment as MenuDialog
import app.analytics.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowMenuDialogCoroutine(
    private val dialog: MenuDialog,
    private val fragment: PendingFormsFragment,
    private val extras: MenuData,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ViewUtils.awaitDialog(dialog)
        // The result is applied on the main thread.
        withContext(Dispatchers.Main, MenuResultCoroutine(fragment, extras))
    }
}
