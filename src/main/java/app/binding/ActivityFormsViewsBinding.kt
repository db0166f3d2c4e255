package app.binding

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Views of activity_forms_views (made by forms.FormsViewsInflater): the forms of one activity. */
class ActivityFormsViewsBinding(
    private val rootView: FrameLayout,
    val list: RecyclerView,
    val noPermission: AppCompatTextView,
    val progress: ProgressBar
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
