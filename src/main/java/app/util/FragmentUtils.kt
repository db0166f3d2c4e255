package app.util

import androidx.fragment.app.Fragment

/** Fragment look-ups of the list screens. */
object FragmentUtils {
    /** The fragment shown under [tag] in [fragment]'s parent manager (where its dialogs go), or null. */
    @JvmStatic
    fun findByTag(fragment: Fragment, tag: String): Fragment? = fragment.parentFragmentManager.findFragmentByTag(tag)
}
