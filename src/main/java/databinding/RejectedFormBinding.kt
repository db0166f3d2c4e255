package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.solbeno.presentation.R

/** rejected_form: the rejected form's list and its loading view. */
class RejectedFormBinding(private val rootView: FrameLayout, val loadingView: ProgressBar) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
    companion object {
        @JvmStatic fun bind(view: View) = RejectedFormBinding(view as FrameLayout, view.required(R.id.loadingView))
    }
}
