package app.forms

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.form.ui.CapturedSubFormUi
import app.forms.draft.SubFormDraft
import app.presentation.SubFormsFragment
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import di.createCapturedFormRepository
import forms.ui.FormArguments
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subform.SubformItemAdapter
import java.time.LocalDateTime
import testsupport.StandInBackend

/**
 * "SubFormsView" through the app's graph: the sub-forms of a form synced from the stand-in, with
 * their capture state, and completing the form.
 */
@RunWith(RobolectricTestRunner::class)
class SubFormsViewTest {
    @get:Rule
    val backend = StandInBackend()
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        runBlocking {
            app.mainComponent.accountRepository.signUp("ana", "campo", "1234")
            app.mainComponent.createCapturedFormRepository().fetchForms(true)
        }
    }

    private fun viewModel() = app.mainComponent.viewModelProviders.getValue(FormViewModel::class.java)() as FormViewModel

    @Test
    fun theFormStatusFollowsTheCapturesAndTheFilterKeepsOneStatus() = runBlocking<Unit> {
        val vm = viewModel()
        val args = FormArguments(10L, 0L, 0L, "capture-3", "", "")
        var status = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { vm.formStatus.first() } }
        vm.viewModelScope.launch(vm.dispatcher.io, block = FetchFormStatus(vm, args))
        // The required sub-forms (101, 102, 104) are missing.
        assertEquals(FormStatus.INCOMPLETE, status.await())

        val now = LocalDateTime.now()
        for (id in listOf(101L, 102L, 104L)) app.mainComponent.subFormRepository.syncSubFormDraft(
            SubFormDraft.Builder().formId(10L).subFormId(id).captureId("capture-3")
                .createdAt(now).updatedAt(now).status(SubFormStatus.COMPLETE).build()
        )
        status = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { vm.formStatus.first() } }
        vm.viewModelScope.launch(vm.dispatcher.io, block = FetchFormStatus(vm, args))
        assertEquals(FormStatus.MANDATORY_COMPLETE, status.await())

        val filtered = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { vm.capturedItems.first() } }
        filterSubFormsByStatus(SubFormStatus.COMPLETE, vm, args)
        assertEquals(listOf(101L, 102L, 104L), filtered.await().map { it.id })
    }

    /** The list's filter icon opens the status choices; the one picked leaves its sub-forms alone on the list. */
    @Test
    fun theStatusFilterOfTheListKeepsThePickedStatus() {
        val now = LocalDateTime.now()
        runBlocking {
            app.mainComponent.subFormRepository.syncSubFormDraft(
                SubFormDraft.Builder().formId(10L).subFormId(104L).captureId("capture-f")
                    .createdAt(now).updatedAt(now).status(SubFormStatus.COMPLETE).build()
            )
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SubFormsView", args = FormArguments(10L, 0L, 0L, "capture-f", "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
        val adapter = screen.binding!!.rvSubFormList.adapter as SubformItemAdapter
        val ids = { adapter.currentList.map { (it as CapturedSubFormUi).id } }
        idleUntil { adapter.itemCount == 6 }

        screen.binding!!.counter.getFirstIcon().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("SubFormsFilterDialog") as app.ui.forms.SubFormsFragment
        dialog.requireView().findViewById<android.view.View>(R.id.complete).performClick()
        idleUntil { ids() == listOf(104L) }
        assertEquals(listOf(104L), ids())
    }

    /** The toolbar names the form; the status icon asks for the form's status, whose dialog opens. */
    @Test
    fun theToolbarNamesTheFormAndTheStatusIconShowsItsStatus() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SubFormsView", args = FormArguments(10L, 0L, 0L, "capture-s", "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
        idleUntil { screen.binding!!.toolbar.title == "Inspección de sitio" }
        assertTrue(screen.binding!!.counter.getSecondIcon().isShown)
        screen.binding!!.counter.getSecondIcon().performClick()
        idleUntil { screen.childFragmentManager.findFragmentByTag("ActionDialog") != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("ActionDialog")!!
        // Nothing captured yet, so the required sub-forms are missing (INCOMPLETE): dialog 3.
        assertEquals(3, dialog.requireArguments().getParcelable<app.dialog.model.DialogStructUi>("dialog-struct")!!.type)
    }

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(20_000, condition = condition) }
}
