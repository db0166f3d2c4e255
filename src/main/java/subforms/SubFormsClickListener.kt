package subforms

import app.presentation.SubFormsFragment
import app.scan4.MenuClickListener
import forms.ui.FormArguments

/** The sub-forms list's toolbar menu clicks (kind 12 of [MenuClickListener]) under the name its counter view binding uses. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SubFormsClickListener(fragment: SubFormsFragment, arguments: FormArguments?) = MenuClickListener(12, fragment)
