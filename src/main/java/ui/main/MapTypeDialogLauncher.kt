package ui.main

import app.analytics.FragmentRouter
import app.analytics.ViewUtils
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.ui.forms.MapTypeSelectorDialog
import dialogs.DialogUtils

class MapTypeDialogLauncher(private val host: FormViewModel) {

    suspend fun show() {
        // A selector that is already showing has to close before the new dialog opens
        val selectorFragment =
            FragmentRouter.findChildFragment(host, "MapTypeSelectorDialog") as MapTypeSelectorDialog?
        if (selectorFragment != null) {
            // Suspends until that dialog is gone, so two selectors are never on screen together.
            ViewUtils.awaitDialogDismissed(selectorFragment)
        }

        // Title, description, button text and icon are given as raw resource numbers.
        val dialogStruct = DialogStructUi(
            title = 2131886668,
            description = 2131886214,
            cleanView = false,
            showCloseButton = true,
            itemsDialog = arrayListOf(
                DialogButtonStructUi(
                    textBtn = 2131886212,
                    iconIdRes = 2130969681,
                    listener = host
                )
            )
        )
        // The single button reports clicks back to host, which is also the dialog's parent.
        DialogUtils.showDialog(host, dialogStruct)
    }

}
