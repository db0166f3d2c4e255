package app.forms

import app.forms.ui.CompletedFormUi

/** The completed forms as the completed-forms screen lists them. */
typealias SubFormList = List<CompletedFormUi>
