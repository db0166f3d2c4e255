/*
 * Returns at once if no MenuDialog child exists. Otherwise it waits for that dialog to be
 * dismissed, pauses 300 ms, then runs ProxyConfigBlock kind 11 with the menu through
 * runWithActivity.
 */
package ui.main

import app.analytics.FragmentRouter
import app.analytics.ViewUtils
import app.events.ProxyConfigBlock
import app.ui.forms.FormDetailFragment
import kotlinx.coroutines.delay
import menu.data.MenuItem2

internal suspend fun showMenuDialogTask(fragment: FormViewModel, menu: MenuItem2) {
    val dialog = FragmentRouter.findChildFragment(fragment, "MenuDialog") as FormDetailFragment? ?: return
    ViewUtils.awaitDialogDismissed(dialog)
    delay(300L)
    fragment.runWithActivity(ProxyConfigBlock(11, menu, fragment))
}
