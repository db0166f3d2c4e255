package app.forms

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.capture.ReviewCapturedSubFormsFragment
import app.entity2.BasicEntity
import app.presentation.SubFormsFragment
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import forms.ui.FormArguments
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import app.forms.draft.SubFormDraft
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import di.createCapturedFormRepository
import forms.DeleteCapturedItem
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import testsupport.StandInBackend

/** Captured sub-forms: saved to the database, and reviewed from the sub-forms list (the simplified list and its delete: app.capture.SimplifiedCapturedSubFormsTest). */
@RunWith(RobolectricTestRunner::class)
class CapturedSubFormsReviewTest {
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

    private fun save(subFormId: Long, captureId: String = "capture-2") = runBlocking {
        val now = LocalDateTime.now()
        app.mainComponent.subFormRepository.syncSubFormDraft(
            SubFormDraft.Builder().formId(10L).subFormId(subFormId).captureId(captureId)
                .createdAt(now).updatedAt(now).status(SubFormStatus.COMPLETE).build()
        )
    }

    @Test
    fun aSavedCaptureIsStored() = runBlocking<Unit> {
        save(101L)
        val row = app.mainComponent.database.getCapturedSubFormDao().findByCaptureId("capture-2").single()
        assertEquals(101L, row.subFormId)
        assertEquals(SubFormStatus.COMPLETE, row.status)
        assertEquals(1, app.mainComponent.database.getCapturedFormDao().findByCaptureId("capture-2")!!.quantityCaptured)
    }

    /** The list's toolbar item opens the review: each captured sub-form under its header, its values below it. */
    @Test
    fun theToolbarOpensTheReviewOfWhatWasCaptured() {
        save(101L, "capture-rv")
        runBlocking { app.mainComponent.database.getBasicDao().insert(BasicEntity("4", "Bueno", 101L, "capture-rv", "", 0.0, 0.0, 1002, 1)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SubFormsView", args = FormArguments(10L, 0L, 0L, "capture-rv", "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
        screen.binding!!.toolbar.menu.performIdentifierAction(R.id.reviewCaptures, 0)
        val list = { screen.childFragmentManager.fragments.filterIsInstance<ReviewCapturedSubFormsFragment>().singleOrNull()?.binding?.recyclerList }
        val texts = { list()?.let { l -> (0 until l.childCount).flatMap { texts(l.getChildAt(it)) } }.orEmpty() }
        testsupport.idleUntil(20_000) { "Bueno" in texts() }
        assertEquals(listOf("Datos generales", "Bueno"), texts().filter { it == "Datos generales" || it == "Bueno" })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
