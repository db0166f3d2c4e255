package ui.main

import app.analytics.FragmentRouter
import app.analytics.ViewUtils
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.ui.forms.MapTypeSelectorDialog
import util.PreferencesDefaults

class MapTypeDialogLauncher(private val host: FormViewModel) {

    suspend fun show() {
        // A selector that is already showing has to close before the new dialog opens
        val selectorFragment =
            FragmentRouter.findChildFragment(host, "MapTypeSelectorDialog") as MapTypeSelectorDialog?
        if (selectorFragment != null) {
            // Suspends until that dialog is gone, so the selector and the notice are never on screen together.
            ViewUtils.awaitDialogDismissed(selectorFragment)
        }

        // Title, clear-caches description, button text and its colour attribute are given as raw resource numbers.
        val dialogStruct = DialogStructUi(
            2131886668,
            2131886214,
            false,
            true,
            arrayListOf(DialogButtonStructUi(2131886212, listener = host, fgColor = 2130969681)),
            0
        )
        // The single button reports clicks back to host, which is also the dialog's parent.
        PreferencesDefaults.showDialog(host, dialogStruct)
    }

}
