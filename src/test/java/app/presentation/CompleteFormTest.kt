package app.presentation

import android.content.Intent
import android.os.Looper
import app.binding.BottomAlertDialogBinding
import app.entity2.BasicEntity
import app.entity2.PhotoEntity
import app.entity2.SignatureEntity
import app.form.ui.CapturedSubFormUi
import app.forms.draft.SubFormDraft
import app.ui.forms.AuthViewModel
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.services.AppService
import di.createCapturedFormRepository
import forms.ui.FormArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subform.SubformItemAdapter
import testsupport.SignedInService
import testsupport.StandInBackend
import java.time.LocalDateTime

/** Job 13: "SubFormsView" lists and searches the form's sub-forms, and its button completes the form and sends it. */
@RunWith(RobolectricTestRunner::class)
class CompleteFormTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend)
    private val app get() = session.app

    @Before
    fun setUp() {
        runBlocking(Dispatchers.IO) { app.mainComponent.createCapturedFormRepository().fetchForms(true) }
    }

    @After
    fun tearDown() = runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(30_000, condition = condition) }

    private fun capture(subFormId: Long) = LocalDateTime.now().let { now ->
        runBlocking(Dispatchers.IO) {
            app.mainComponent.subFormRepository.syncSubFormDraft(
                SubFormDraft.Builder().formId(10L).subFormId(subFormId).captureId("cap-c").createdAt(now).updatedAt(now).status(SubFormStatus.COMPLETE).build()
            )
        }
    }

    @Test
    fun aCapturedFormIsCompletedAndSent() {
        capture(101L)
        runBlocking(Dispatchers.IO) { app.mainComponent.database.getBasicDao().insert(BasicEntity("4", "Bueno", 101L, "cap-c", "", 0.0, 0.0, 1002, 1)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SubFormsView", args = FormArguments(10L, 0L, 0L, "cap-c", "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
        val binding = screen.binding!!
        val adapter = binding.rvSubFormList.adapter as SubformItemAdapter
        val names = { adapter.currentList.map { (it as CapturedSubFormUi).name } }
        idleUntil { adapter.itemCount == 6 }

        // The search box narrows the list.
        binding.svLiveSearch.setQuery("Firma", true)
        idleUntil { adapter.itemCount == 1 }
        assertEquals(listOf("Firma del responsable"), names())

        // While the required photo (102) and signature (104) are missing, the button says so (dialog 3).
        val dialogType = { (screen.childFragmentManager.findFragmentByTag("ActionDialog") as AuthViewModel?)?.requireArguments()?.getParcelable<app.dialog.model.DialogStructUi>("dialog-struct")?.type }
        binding.btnFloatingAction.performClick()
        idleUntil { dialogType() != null }
        assertEquals(3, dialogType())
        (screen.childFragmentManager.findFragmentByTag("ActionDialog") as AuthViewModel).dismissNow()
        // Once they are captured (uploaded), the button asks, "apply" completes the capture and hands it to the service to send.
        capture(102L)
        capture(104L)
        runBlocking(Dispatchers.IO) {
            app.mainComponent.database.getPhotoDao().insert(PhotoEntity("", "", 102L, "cap-c", "", 0.0, 0.0, "p-1", "Capsulas/f.jpg", "", 1L, 1L, 100, "", "COMPLETED"))
            app.mainComponent.database.getSignatureDao().insert(SignatureEntity("", "", 104L, "cap-c", "", 0.0, 0.0, "s-1", "Firmas/f.png", "", 1L, 1L, 100, "", "COMPLETED"))
        }
        binding.btnFloatingAction.performClick()
        idleUntil { dialogType() == 0 }
        val dialog = screen.childFragmentManager.findFragmentByTag("ActionDialog") as AuthViewModel
        (dialog.binding as BottomAlertDialogBinding).btnContainer.getChildAt(0).performClick()
        var sent: Intent? = null
        idleUntil { sent = shadowOf(app).nextStartedService?.takeIf { it.action == AppService.ACTION_SENT_FORM_DATA_BY_CAPTURE_ID } ?: sent; sent != null }
        assertEquals("cap-c", sent!!.getStringExtra("form_capture_id"))
        val forms = app.mainComponent.database.getCapturedFormDao()
        assertEquals(FormStatus.COMPLETE, runBlocking(Dispatchers.IO) { forms.findByCaptureId("cap-c") }!!.status)

        session.start(sent!!)
        idleUntil { backend.server.state().completed().isNotEmpty() }
        assertEquals("cap-c", backend.server.state().completed().single()["idGrupo"])
    }
}
