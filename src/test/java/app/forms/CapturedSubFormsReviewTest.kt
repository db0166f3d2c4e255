package app.forms

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.capture.ReviewCapturedSubFormsFragment
import app.entity2.BasicEntity
import app.parse.CatalogDataSource
import app.parse.Metadata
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
import org.junit.Assert.assertTrue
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

    /**
     * The list's toolbar item opens the review: each captured sub-form under its header, its values below it,
     * in words: the label, the radio's options with the picked one marked, the list's row, the cascade's levels.
     */
    @Test
    fun theToolbarOpensTheReviewOfWhatWasCaptured() {
        save(101L, "capture-rv")
        val basics = app.mainComponent.database.getBasicDao()
        runBlocking {
            basics.insert(BasicEntity("3", "Revise el sitio", 101L, "capture-rv", "", 0.0, 0.0, 1001, 3))
            basics.insert(BasicEntity("4", "1,Bueno,0|2,Regular,0|3,Malo,1|", 101L, "capture-rv", "", 0.0, 0.0, 1002, 4))
            basics.insert(BasicEntity("6", "3@@Bodega", 101L, "capture-rv", "", 0.0, 0.0, 1004, 6))
            // The cascade (14) keeps its picked rows joined with "@'@", as the capture screen saves them.
            app.mainComponent.evidenceRepository.downloadEvidence("cat-zonas", "1011")
            val picked = listOf("z-centro", "z-centro-juarez").map { id ->
                app.mainComponent.database.getCatalogDao().findById(id).let { CatalogDataSource(it.id, it.metadata as List<Metadata>, it.value, it.parentId, true) }
            }
            basics.insert(BasicEntity("14", picked.joinToString("@'@"), 101L, "capture-rv", "", 0.0, 0.0, 1011, 14))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SubFormsView", args = FormArguments(10L, 0L, 0L, "capture-rv", "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
        screen.binding!!.toolbar.menu.performIdentifierAction(R.id.reviewCaptures, 0)
        val list = { screen.childFragmentManager.fragments.filterIsInstance<ReviewCapturedSubFormsFragment>().singleOrNull()?.binding?.recyclerList }
        val shown = { list()?.let { l -> (0 until l.childCount).flatMap { textViews(l.getChildAt(it)) } }.orEmpty() }
        val texts = { shown().map { it.text.toString() } }
        testsupport.idleUntil(20_000) { texts().any { "Bodega" in it } && texts().any { "Juárez" in it } }
        assertEquals(listOf("Datos generales", "Bueno"), texts().filter { it == "Datos generales" || it == "Bueno" })
        assertEquals(Typeface.DEFAULT_BOLD, shown().single { it.text.toString() == "Revise el sitio" }.typeface)
        // The radio's options show by name, and only the picked one has the picked mark.
        val mark = { name: String -> shadowOf(shown().single { it.text.toString() == name }.compoundDrawablesRelative[0]).createdFromResId }
        assertEquals(R.drawable.ic_chip_date_selected, mark("Malo"))
        assertEquals(R.drawable.ic_chip_date, mark("Bueno"))
        assertTrue(texts().none { "|" in it || "@@" in it || "CatalogDataSource" in it })
        assertTrue(texts().any { "Centro" in it && "Juárez" in it })
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
