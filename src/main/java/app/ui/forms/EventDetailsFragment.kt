package app.ui.forms

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Shows the JSON part of one event-log record. */
class EventDetailsFragment : DialogFragment() {
    var json: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(json).setPositiveButton(android.R.string.ok, null).create()
}
