package app.forms

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.BottomAlertDialogBinding
import app.events.AssignedFormsFragment
import app.events.FormsContainerFragment
import app.events.PendingFormsFragment
import app.forms.draft.SubFormDraft
import app.presentation.SubFormsFragment
import app.ui.forms.AuthViewModel
import app.ui.forms.FormDetailFragment
import app.views.FormItemViewHolder
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.MainActivity
import di.createCapturedFormRepository
import forms.ui.PendingFormUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend
import java.time.Duration
import java.time.LocalDateTime

/** Job 10: the pending tab lists the incomplete captures, searches them, and its menu and button open or discard them. */
@RunWith(RobolectricTestRunner::class)
class PendingFormsTest {
    @get:Rule
    val backend = StandInBackend()
    private lateinit var app: App
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }
        testsupport.loginAsAna(app)
        val graph = app.mainComponent
        runBlocking(Dispatchers.IO) {
            graph.createCapturedFormRepository().fetchForms(true)
            // One sub-form of each capture saved, as the capture screen saves it: the forms stay incomplete.
            val now = LocalDateTime.now()
            for ((captureId, formId, subFormId) in listOf(Triple("cap-1", 10L, 101L), Triple("cap-2", 20L, 201L), Triple("cap-3", 10L, 102L))) {
                graph.subFormRepository.syncSubFormDraft(
                    SubFormDraft.Builder().formId(formId).subFormId(subFormId).captureId(captureId).createdAt(now).updatedAt(now).status(SubFormStatus.COMPLETE).build()
                )
            }
        }
    }

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(30_000, Duration.ofMillis(100), condition) }

    private val container get() = activity.supportFragmentManager.findFragmentByTag("FormsContainer") as FormsContainerFragment
    private val pending get() = container.childFragmentManager.findFragmentByTag("PendingForms") as PendingFormsFragment?
    private fun listed() = pending?.actionHandler?.currentList?.map { (it as PendingFormUi).captureId }?.sorted()

    /** The pending tab of the forms container, its list shown. */
    private fun openPendingTab(count: Int) {
        container.binding!!.tabs.getTabAt(1)!!.select()
        idleUntil { listed()?.size == count }
    }

    /** The row's menu icon opens the menu; its entry [position] is picked. */
    private fun pickFromMenu(captureId: String, position: Int) {
        val row = pending!!.actionHandler!!.currentList.indexOfFirst { (it as PendingFormUi).captureId == captureId }
        val list = pending!!.binding!!.recyclerList
        (list.findViewHolderForAdapterPosition(row) as FormItemViewHolder).binding.footer.performClick()
        var menu: FormDetailFragment? = null
        idleUntil { menu = pending!!.parentFragmentManager.findFragmentByTag("MenuDialog") as FormDetailFragment?; (menu?.adapter?.itemCount ?: 0) == 2 }
        val entries = menu!!.binding!!.values as RecyclerView
        entries.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Presses the confirm dialog's button, then waits until the list shows [count] captures. */
    private fun confirm(count: Int) {
        var dialog: AuthViewModel? = null
        idleUntil { dialog = pending!!.childFragmentManager.findFragmentByTag("ActionDialog") as AuthViewModel?; dialog?.binding != null }
        (dialog!!.binding as BottomAlertDialogBinding).btnContainer.getChildAt(0).performClick()
        idleUntil { listed()?.size == count }
    }

    @Test
    fun pendingCapturesAreListedSearchedOpenedAndUploaded() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("FormsContainer")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Each list's counter shows how many forms it lists: the two assigned ones, then the three pending.
        val assigned = container.childFragmentManager.findFragmentByTag("AssignedForms") as AssignedFormsFragment
        val assignedCount = { (assigned.binding!!.counter.binding.frame as TextView).text.toString() }
        idleUntil { assignedCount() == "2" }
        assertEquals("2", assignedCount())
        openPendingTab(3)
        assertEquals(listOf("cap-1", "cap-2", "cap-3"), listed())
        assertEquals("3", (pending!!.binding!!.counter.binding.frame as TextView).text.toString())

        // The container's search box narrows the pending list by form name.
        container.searchView!!.setQuery("Entrega", false)
        idleUntil { listed() == listOf("cap-2") }
        assertEquals(listOf("cap-2"), listed())
        container.searchView!!.setQuery("", false)
        idleUntil { listed()?.size == 3 }

        // The menu's first entry opens the capture's sub-forms.
        pickFromMenu("cap-2", 0)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("SubFormsView") != null }
        val opened = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
        assertEquals("cap-2", opened.getFormArguments()!!.captureId)
        activity.supportFragmentManager.popBackStackImmediate()
        idleUntil { pending?.isResumed == true }
        openPendingTab(3)
        // A tap on the row itself opens the same capture's sub-forms, of its own form.
        pending!!.binding!!.recyclerList.findViewHolderForAdapterPosition(pending!!.actionHandler!!.currentList.indexOfFirst { (it as PendingFormUi).captureId == "cap-2" })!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("SubFormsView") != null }
        val tapped = (activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment).getFormArguments()!!
        assertEquals(20L to "cap-2", tapped.formId to tapped.captureId)
        activity.supportFragmentManager.popBackStackImmediate()
        idleUntil { pending?.isResumed == true }
        openPendingTab(3)

        // The menu's second entry asks, and "continue" hands the capture to SubFormRepository.syncFormsByName,
        // whose field stores clear its rows: it leaves the list.
        pickFromMenu("cap-1", 1)
        confirm(2)
        assertEquals(listOf("cap-2", "cap-3"), listed())
        val captured = app.mainComponent.database.getCapturedSubFormDao()
        assertTrue(runBlocking(Dispatchers.IO) { captured.findByCaptureId("cap-1") }.isEmpty())

        // The action button asks, and "continue" does the same for every listed capture.
        pending!!.binding!!.actionButton.performClick()
        confirm(0)
        assertTrue(runBlocking(Dispatchers.IO) { captured.findByCaptureId("cap-2") + captured.findByCaptureId("cap-3") }.isEmpty())
    }
}
