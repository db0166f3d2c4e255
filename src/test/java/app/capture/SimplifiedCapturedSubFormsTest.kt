package app.capture

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.barcode.BarCodeFragment
import app.binding.BottomAlertDialogBinding
import app.binding.ImagePairTextAreaBinding
import app.form.ui.CapturedSubFormUi
import app.forms.draft.SubFormDraft
import app.ui.forms.AuthViewModel
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import di.createCapturedFormRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import app.presentation.SubFormsFragment
import forms.ui.FormArguments
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subform.SubformItemAdapter
import testsupport.StandInBackend
import java.time.LocalDateTime

/** Job 15: the simplified list of a capture's sub-forms, opened by a long press on a row of the sub-forms list, one deleted from the screen. */
@RunWith(RobolectricTestRunner::class)
class SimplifiedCapturedSubFormsTest {
    @get:Rule
    val backend = StandInBackend()
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        testsupport.loginAsAna(app)
        runBlocking(Dispatchers.IO) {
            app.mainComponent.createCapturedFormRepository().fetchForms(true)
            val now = LocalDateTime.now()
            for (subFormId in listOf(101L, 104L)) app.mainComponent.subFormRepository.syncSubFormDraft(
                SubFormDraft.Builder().formId(10L).subFormId(subFormId).captureId("cap-r").createdAt(now).updatedAt(now).status(SubFormStatus.COMPLETE).build()
            )
        }
    }

    /** The app's database outlives the test: what this test captured is not left for the next. */
    @After
    fun tearDown() = runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(20_000, condition = condition) }

    /** Sub-form 106 of capture "cap-r" opened from the sub-forms list; its bar-code screen. */
    private fun openBarCode() = testsupport.openCapture("cap-r", 10L, 106L, ::idleUntil).let { container ->
        val screen = container.captureController as BarCodeFragment
        idleUntil { screen.binding != null }
        container to (screen.binding as ImagePairTextAreaBinding)
    }

    /**
     * A typed bar code (106) deleted from the list goes with its stored code and off the capture's
     * count, and 106 reopens empty.
     */
    @Test
    fun aCapturedSubFormIsDeletedFromTheList() {
        val (container, code) = openBarCode()
        code.textArea.requestFocus()
        code.textArea.setText("7501234567890")
        idleUntil { code.startImage.getTag(R.id.image_uri) != null }
        container.binding!!.fab.performClick()
        val db = app.mainComponent.database
        val storedCode = { runBlocking(Dispatchers.IO) { db.getCodeDao().getCodes(106L, "cap-r", "") } }
        val count = { runBlocking(Dispatchers.IO) { db.getCapturedFormDao().findByCaptureId("cap-r")!!.quantityCaptured } }
        idleUntil { storedCode() != null }
        val codeFile = java.io.File(java.net.URI(storedCode()!!.localUrl))
        assertTrue(codeFile.exists())
        assertEquals(3, count())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SubFormsView", args = FormArguments(10L, 0L, 0L, "cap-r", "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment).binding!!.rvSubFormList
        idleUntil { rows.childCount > 0 }
        assertTrue(rows.getChildAt(0).performLongClick())
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SimplifiedCapturedSubFormsDetailView") as SimplifiedCapturedSubFormsFragment
        val list = screen.binding!!.list
        val adapter = list.adapter as SubformItemAdapter
        val ids = { adapter.currentList.map { (it as CapturedSubFormUi).id } }
        idleUntil { adapter.itemCount == 3 }
        assertEquals(setOf(101L, 104L, 106L), ids().toSet())

        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(ids().indexOf(106L))!!.itemView
        if (!row.performLongClick()) row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("ActionDialog") as AuthViewModel
        (dialog.binding as BottomAlertDialogBinding).btnContainer.getChildAt(0).performClick()
        idleUntil { adapter.itemCount == 2 }
        assertEquals(setOf(101L, 104L), ids().toSet())
        assertNull(storedCode())
        assertFalse(codeFile.exists())
        assertEquals(2, count())
        // A stored code would show in the reopened screen well within 2 s.
        val (_, reopened) = openBarCode()
        testsupport.idleUntil(2_000) { reopened.textArea.text!!.isNotEmpty() }
        assertEquals("", reopened.textArea.text.toString())
    }
}
