package bindings

// View holders of the screens that app.settings.StateCollector's shared branches name (cases,
// lawyers, payments, investigation ...): only the views it touches.

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

abstract class RootBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

class FragmentLawyersBinding(root: View, val loading: View, val emptyView: View) : RootBinding(root)
class FragmentHistoryBinding(root: View, val loading: View, val emptyView: View) : RootBinding(root)
class FragmentCasesBinding(root: View, val loading: View, val emptyView: View) : RootBinding(root)
class FragmentCommentsBinding(root: View, val loading: View) : RootBinding(root)
class FragmentUploadBinding(root: View, val progressText: TextView) : RootBinding(root)
class FragmentDetailBinding(root: View, val title: TextView) : RootBinding(root)
class FragmentHomeBinding(root: View, val statusText: TextView) : RootBinding(root)
