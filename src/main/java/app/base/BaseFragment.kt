package app.base

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The base of the app's bottom sheets (date and time pickers, lists, search): a dialog shown as a
 * material bottom sheet in the style themeResId gives.
 */
abstract class BaseFragment : app.ui.base.BaseFragment() {

    open val themeResId: Int get() = 0

    override fun getTheme(): Int = if (themeResId != 0) themeResId else super.getTheme()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)
}
