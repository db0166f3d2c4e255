package app.forms

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.entity2.BasicEntity
import app.forms.ui2.FormSubmissionDetailView
import app.forms.draft.SubFormDraft
import app.telvonex.TelvoNexManager
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.MainActivity
import di.AppComponent
import di.createCapturedFormRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.events.FormsContainerFragment
import app.forms.ui2.CompleteFormsView
import com.solbeno.presentation.R
import java.time.Duration
import ui.main.FormViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subform.review.SubTelvoNexTrackingUi
import sync.SubformViewHolder
import syncservice.SynFormsService
import java.time.LocalDateTime
import testsupport.StandInBackend

/** The completed tab and the submission detail of a sent form. */
@RunWith(RobolectricTestRunner::class)
class CompletedFormsTest {
    @get:Rule
    val backend = StandInBackend()
    private lateinit var app: App

    private fun idleUntil(condition: () -> Boolean) = testsupport.idleUntil(20_000, Duration.ofMillis(100), condition)

    /** Opens the forms from the main view's bottom bar and selects the Completed tab. */
    private fun openCompletedTab(activity: MainActivity): () -> FormsContainerFragment? {
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel).binding!!.b_nav_principal.selectedItemId = R.id.pendingFormsPreviewFragment
        val container = { activity.supportFragmentManager.findFragmentByTag("FormsContainer") as FormsContainerFragment? }
        assertTrue(idleUntil { container()?.binding != null })
        container()!!.binding!!.tabs.getTabAt(3)!!.select()
        return container
    }

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
    }

    /** "Inspección de sitio": its first sub-form captured and sent, then the form completed. */
    private suspend fun completeCapture(graph: AppComponent) {
        graph.accountRepository.signUp("ana", "campo", "1234")
        graph.createCapturedFormRepository().fetchForms(true)
        val now = LocalDateTime.now()
        graph.subFormRepository.syncSubFormDraft(
            SubFormDraft("cap-9", 10L, 101L, 0L, "Datos generales", "u-ana", 0, 0, now, now, SubFormStatus.SENT)
        )
        graph.database.getBasicDao().insert(BasicEntity("4", "Bueno", 101L, "cap-9", "u-ana", 0.0, 0.0, 1002, 1))
        assertTrue(graph.subFormRepository.markFormComplete(10L, "cap-9", 0L))
    }

    @Test
    fun aCompletedFormAndItsDetailAreListed() = runBlocking(Dispatchers.IO) { withTimeout(60_000) {
        val graph = app.mainComponent
        completeCapture(graph)

        // The sync service is only followed for its events, which this test does not send.
        val service = object : SynFormsService {}
        val list = SynFormsViewModel(graph.dispatchers, graph.createCapturedFormRepository(), service)
        val completed = async(start = CoroutineStart.UNDISPATCHED) { list.synForms.first() }
        list.fetchData()
        val form = completed.await().single()
        assertEquals("cap-9", form.captureId)
        assertEquals("Inspección de sitio", form.name)
        assertEquals(FormStatus.COMPLETE, form.status)
        assertEquals(1, form.sent)

        val detail = SynFormsViewModel2(graph.dispatchers, graph.subFormRepository, service)
        val values = async(start = CoroutineStart.UNDISPATCHED) { detail.flow.first() }
        detail.fetchList(form.captureId)
        val row = values.await().single() as SubTelvoNexTrackingUi
        assertEquals("Datos generales", row.name)
        assertEquals(SubFormStatus.SENT, row.status)
    } }

    /** From the Completed tab, a row opens its detail, which lists the sent sub-form as it first opens; its back arrow, then the back key, return to the tab. */
    @Test
    fun aCompletedRowOpensItsDetailAndBackReturnsToTheTab() {
        runBlocking(Dispatchers.IO) { completeCapture(app.mainComponent) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = openCompletedTab(activity)
        val completed = { container()?.childFragmentManager?.findFragmentByTag("CompletedFormsView") as CompleteFormsView? }
        // The main thread is slow as the detail opens: its list is fetched before the screen collects it.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) { if (f is FormSubmissionDetailView) Thread.sleep(500) }
        }, false)
        val arrow = { detail: FormSubmissionDetailView -> val toolbar = detail.binding!!.toolbar
            ArrayList<View>().also { toolbar.findViewsWithText(it, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick() }
        for (back in listOf(arrow, { _: FormSubmissionDetailView -> activity.onBackPressedDispatcher.onBackPressed() })) {
            assertTrue(idleUntil { completed()?.view?.isShown == true && (completed()?.adapter?.itemCount ?: 0) > 0 })
            val list = completed()!!.binding!!.list
            testsupport.layOut(list)
            // The row's progress shows the sent and captured counts (its one captured sub-form, sent).
            val progress = (list.getChildViewHolder(list.getChildAt(0)) as app.views.FormProgressViewHolder).binding.caption.text.toString()
            assertTrue(progress, progress == activity.getString(R.string.progress_label, 1, 1) && progress.endsWith("1/1"))
            list.getChildAt(0).performClick()
            val detail = { activity.supportFragmentManager.findFragmentByTag("FormSubmissionDetailView") as FormSubmissionDetailView? }
            assertTrue(idleUntil { (detail()?.adapter?.itemCount ?: 0) > 0 })
            val row = detail()!!.binding!!.recyclerList.findViewHolderForAdapterPosition(0) as SubformViewHolder
            assertEquals("Datos generales", row.binding.name.text.toString())
            back(detail()!!)
            assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(R.id.main_container) === container() && container()?.binding?.tabs?.selectedTabPosition == 3 })
        }
    }

    /** A capture of the activity "Revisión sucursal Centro" whose upload failed is not listed in the Completed tab beside the form captured outside activities. */
    @Test
    fun anActivitysCaptureWhoseUploadFailedIsNotListedInTheCompletedTab() {
        runBlocking(Dispatchers.IO) {
            val graph = app.mainComponent
            completeCapture(graph)
            val now = LocalDateTime.now()
            graph.subFormRepository.syncSubFormDraft(
                SubFormDraft("cap-act", 10L, 101L, 9001L, "Datos generales", "u-ana", 0, 0, now, now, SubFormStatus.SENT)
            )
            assertTrue(graph.subFormRepository.markFormComplete(10L, "cap-act", 9001L))
            graph.synFormsService.markUploadFailed("cap-act")
            assertEquals(FormStatus.UPLOAD_FAILED, graph.database.getCapturedFormDao().findByCaptureId("cap-act")!!.status)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = openCompletedTab(activity)
        val completed = { container()?.childFragmentManager?.findFragmentByTag("CompletedFormsView") as CompleteFormsView? }
        assertTrue(idleUntil { completed()?.view?.isShown == true && (completed()?.adapter?.itemCount ?: 0) > 0 })
        // Only the form captured outside activities, "cap-9", is listed.
        assertEquals(1, completed()!!.adapter!!.itemCount)
    }
}
