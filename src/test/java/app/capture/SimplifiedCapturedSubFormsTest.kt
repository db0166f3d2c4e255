package app.capture

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.binding.BottomAlertDialogBinding
import app.form.ui.CapturedSubFormUi
import app.forms.draft.SubFormDraft
import app.ui.forms.AuthViewModel
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.MainActivity
import di.createCapturedFormRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun aCapturedSubFormIsDeletedFromTheList() {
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
        idleUntil { adapter.itemCount == 2 }
        assertEquals(setOf(101L, 104L), ids().toSet())

        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(ids().indexOf(101L))!!.itemView
        if (!row.performLongClick()) row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("ActionDialog") as AuthViewModel
        (dialog.binding as BottomAlertDialogBinding).btnContainer.getChildAt(0).performClick()
        idleUntil { adapter.itemCount == 1 }
        assertEquals(listOf(104L), ids())
    }
}
