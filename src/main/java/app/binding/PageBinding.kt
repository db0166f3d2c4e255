package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView

/** Views of view_scanning_codes_pending (made by app.fenvalix.FenvaLixBindingFactory). */
class PageBinding(
    val rootView: ConstraintLayout,
    val backgroundBg: TextView,
    val bg: TextView,
    val completedTitle: MaterialTextView,
    val completedDescription: TextView,
    val completedIconImage: ImageView,
    val completedActionText: TextView,
    val fab: FloatingActionButton,
    val toolbar: MaterialToolbar
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
