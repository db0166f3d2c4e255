package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.dialog.model.DialogStructUi
import app.ui.forms.AuthViewModel

/** Helpers of the screens: the dialog of a DialogStructUi, a typed parcelable of a bundle. */
object PreferencesDefaults {

    /** Shows the bottom alert dialog built from [struct] over [fragment], as its child. */
    @JvmStatic
    fun showDialog(fragment: Fragment, struct: DialogStructUi) {
        if (!fragment.isAdded || fragment.childFragmentManager.isStateSaved) return
        val dialog = AuthViewModel()
        dialog.arguments = Bundle().apply { putParcelable("dialog-struct", struct) }
        dialog.show(fragment.childFragmentManager, "ActionDialog")
    }

    @JvmStatic
    fun <T> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        w2.y_2.h(bundle, key, clazz) as T?
}
