package formui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A field of a form screen: [fieldId] (argument "field_id") names it, its value is kept in its
 * arguments ("value") and [fieldHost] is the form it sits in.
 */
abstract class FieldFragment(layout: Int) : Fragment(layout) {
    val fieldHost: Fragment? get() = parentFragment
    val fieldId: String? get() = arguments?.getString("field_id")
    val value: String? get() = arguments?.getString("value")

    /** Keeps [value]; the form then counts its progress again. */
    fun saveValue(value: String?) {
        (arguments ?: Bundle().also { arguments = it }).putString("value", value)
        (fieldHost as? FormFragment)?.refreshProgress()
    }
}
