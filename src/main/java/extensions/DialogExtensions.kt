package extensions

import androidx.fragment.app.Fragment
import app.dialog.model.DialogStructUi
import util.PreferencesDefaults

/** Shows the bottom alert dialog over this screen. */
fun Fragment.showDialog(struct: DialogStructUi) = PreferencesDefaults.showDialog(this, struct)
