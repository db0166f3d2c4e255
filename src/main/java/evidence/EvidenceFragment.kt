package evidence

import android.view.View
import androidx.viewbinding.ViewBinding

/** The evidence page of the detail screen; types 7, 9 and 11 share it. */
class EvidenceFragment : pages.BasePageFragment() {
    var type = 0
}

/** Kind 5 shows or hides the given binding's view; other kinds change nothing. */
class VisibilityAction(val kind: Int, val visible: Boolean) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        if (kind == 5) (binding as? ViewBinding)?.root?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
