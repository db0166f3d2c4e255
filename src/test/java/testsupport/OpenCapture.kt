package testsupport

import android.os.Looper
import app.presentation.SubFormsFragment
import app.capture.SubFormCaptureContainerFragment
import app.form.ui.CapturedSubFormUi
import com.solbeno.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens form [formId]'s sub-form list for capture [captureId] in a new main activity, taps sub-form
 * [subFormId] and returns its capture container; [wait] is the test's own wait for the list and the container.
 */
fun openCapture(captureId: String, formId: Long, subFormId: Long, wait: (() -> Boolean) -> Unit): SubFormCaptureContainerFragment {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.navigate("SubFormsView", args = forms.ui.FormArguments(formId, 0L, 0L, captureId, "", ""))
    shadowOf(Looper.getMainLooper()).idle()
    val screen = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
    val list = screen.binding!!.rvSubFormList
    wait { (list.adapter?.itemCount ?: 0) > 0 }
    val adapter = list.adapter as subform.SubformItemAdapter
    val position = (0 until adapter.itemCount).first { (adapter.currentList[it] as CapturedSubFormUi).id == subFormId }
    list.scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idle()
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    var container: SubFormCaptureContainerFragment? = null
    wait {
        container = screen.childFragmentManager.fragments.filterIsInstance<SubFormCaptureContainerFragment>().firstOrNull()
        container?.captureController != null
    }
    return container!!
}
